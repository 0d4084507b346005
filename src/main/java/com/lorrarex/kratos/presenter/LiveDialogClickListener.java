/*
 * Shared dialog click listener with no state: onClick forwards the dialog and clicked button value
 * to the static LiveActivityPresenter.lambda$showShutdownConfirmDialog$1; create always returns
 * one instance.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class LiveDialogClickListener implements DialogInterface.OnClickListener {
  private static final LiveDialogClickListener INSTANCE = new LiveDialogClickListener();

  private LiveDialogClickListener() {
  }

  public static DialogInterface.OnClickListener create() {
    return INSTANCE;
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    LiveActivityPresenter.lambda$showShutdownConfirmDialog$1(dialogInterface, i);

  }
}
