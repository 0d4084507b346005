/*
 * Dialog click listener that keeps a LiveActivityPresenter and an Intent from creation; onClick
 * passes both, with the dialog and clicked button value, to the static
 * LiveActivityPresenter.lambda$showActivityStartDialog$0.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;
import android.content.Intent;

final class LiveIntentDialogListener implements DialogInterface.OnClickListener {
  private final LiveActivityPresenter presenter;
  /**
   * Stored by reference, so changes made to the Intent after create are seen when the click
   * arrives.
   */
  private final Intent intent;

  private LiveIntentDialogListener(LiveActivityPresenter presenter, Intent intent) {
    this.presenter = presenter;
    this.intent = intent;
  }

  public static DialogInterface.OnClickListener create(LiveActivityPresenter presenter,
      Intent intent) {
    return new LiveIntentDialogListener(presenter, intent);
  }

  private static DialogInterface.OnClickListener newInstance(LiveActivityPresenter presenter,
      Intent intent) {
    return new LiveIntentDialogListener(presenter, intent);
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    LiveActivityPresenter.lambda$showActivityStartDialog$0(presenter, intent, dialogInterface, i);

  }
}
