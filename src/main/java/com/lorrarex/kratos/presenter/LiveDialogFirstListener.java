/*
 * Dialog click listener bound to a LiveActivityPresenter: onClick passes the presenter, the dialog
 * and the clicked button value to the static lambda$showOwnerResumeDialog$7.
 * LiveDialogSecondListener does the same for lambda$showOwnerResumeDialog$8.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class LiveDialogFirstListener implements DialogInterface.OnClickListener {
  private final LiveActivityPresenter presenter;

  private LiveDialogFirstListener(LiveActivityPresenter presenter) {
    this.presenter = presenter;
  }

  public static DialogInterface.OnClickListener create(LiveActivityPresenter presenter) {
    return new LiveDialogFirstListener(presenter);
  }

  private static DialogInterface.OnClickListener newInstance(LiveActivityPresenter presenter) {
    return new LiveDialogFirstListener(presenter);
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    LiveActivityPresenter.lambda$showOwnerResumeDialog$7(presenter, dialogInterface, i);

  }
}
