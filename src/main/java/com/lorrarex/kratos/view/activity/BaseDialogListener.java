/*
 * Dialog click listener bound to one activity that sends every click, with its dialog and pressed
 * button, to onLogoutConfirmed.
 */
package com.lorrarex.kratos.view.activity;

import android.content.DialogInterface;

final class BaseDialogListener implements DialogInterface.OnClickListener {
  private final BaseActivity activity;

  private BaseDialogListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The listener keeps a strong reference to the activity, so the activity stays reachable for
    // as long as the dialog holds this listener.
    activity.onLogoutConfirmed(dialog, which);
  }

  public static DialogInterface.OnClickListener newInstance(BaseActivity activity) {
    return new BaseDialogListener(activity);
  }

  private static DialogInterface.OnClickListener create(BaseActivity activity) {
    return new BaseDialogListener(activity);
  }
}
