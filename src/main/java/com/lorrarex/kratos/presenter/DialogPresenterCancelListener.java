/*
 * Android dialog click listener tied to one presenter. A click passes the dialog and the button
 * index straight to that presenter's onExitCancelled.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class DialogPresenterCancelListener implements DialogInterface.OnClickListener {

  private final MainTabPageActivityPresenter arg$1;

  private DialogPresenterCancelListener(MainTabPageActivityPresenter arg$1) {
    this.arg$1 = arg$1;
  }

  public static DialogInterface.OnClickListener create(MainTabPageActivityPresenter arg$1) {
    return new DialogPresenterCancelListener(arg$1);
  }

  private static DialogInterface.OnClickListener newInstance(MainTabPageActivityPresenter arg$1) {
    return new DialogPresenterCancelListener(arg$1);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The which value from DialogInterface is forwarded unchanged, so the presenter can tell which
    // button fired, and it still holds the dialog to dismiss it.
    arg$1.onExitCancelled(dialog, which);
  }
}
