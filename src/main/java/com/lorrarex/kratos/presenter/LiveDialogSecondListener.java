/*
 * Dialog click listener bound to a LiveActivityPresenter: onClick passes the presenter, the dialog
 * and the clicked button value to the static lambda$showOwnerResumeDialog$8.
 * LiveDialogFirstListener does the same for lambda$showOwnerResumeDialog$7.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class LiveDialogSecondListener implements DialogInterface.OnClickListener {
  private final LiveActivityPresenter presenter;

  private LiveDialogSecondListener(LiveActivityPresenter presenter) {
    this.presenter = presenter;
  }

  public static DialogInterface.OnClickListener create(LiveActivityPresenter presenter) {
    return new LiveDialogSecondListener(presenter);
  }

  private static DialogInterface.OnClickListener newInstance(LiveActivityPresenter presenter) {
    return new LiveDialogSecondListener(presenter);
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    LiveActivityPresenter.lambda$showOwnerResumeDialog$8(presenter, dialogInterface, i);

  }
}
