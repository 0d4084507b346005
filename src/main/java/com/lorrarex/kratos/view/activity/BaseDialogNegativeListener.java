/*
 * Click listener created per activity through newInstance. Every press reaches the activity's
 * onApkDownloadCancelled, the same handler that BaseDismissDialogListener calls.
 */
package com.lorrarex.kratos.view.activity;

import android.content.DialogInterface;

/**
 * Instance-bound negative-button listener; it passes the dialog and button to the activity's
 * handler.
 */
final class BaseDialogNegativeListener implements DialogInterface.OnClickListener {
  private final BaseActivity activity;

  private BaseDialogNegativeListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // which is the button constant the dialog reports, for example DialogInterface.BUTTON_NEGATIVE
    // (-2). It is passed on unchanged.
    activity.onApkDownloadCancelled(dialog, which);
  }

  public static DialogInterface.OnClickListener newInstance(BaseActivity activity) {
    return new BaseDialogNegativeListener(activity);
  }

  private static DialogInterface.OnClickListener create(BaseActivity activity) {
    return new BaseDialogNegativeListener(activity);
  }
}
