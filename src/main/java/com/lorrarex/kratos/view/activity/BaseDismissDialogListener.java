/*
 * Activity-bound dialog listener that forwards each click to onApkDownloadCancelled. Each
 * newInstance call yields a new listener tied to the activity it is given.
 */
package com.lorrarex.kratos.view.activity;

import android.content.DialogInterface;

final class BaseDismissDialogListener implements DialogInterface.OnClickListener {
  private final BaseActivity activity;

  private BaseDismissDialogListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The dialog and the pressed button's constant are passed through unchanged, so the handler
    // sees exactly what the dialog reported.
    activity.onApkDownloadCancelled(dialog, which);
  }

  public static DialogInterface.OnClickListener newInstance(BaseActivity activity) {
    return new BaseDismissDialogListener(activity);
  }

  private static DialogInterface.OnClickListener create(BaseActivity activity) {
    return new BaseDismissDialogListener(activity);
  }
}
