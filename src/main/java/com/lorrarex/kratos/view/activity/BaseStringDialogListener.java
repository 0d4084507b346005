/*
 * Dialog listener that pairs an activity with a text fixed at creation. Each click calls
 * onApkDownloadConfirmed with that text ahead of the dialog and button.
 */
package com.lorrarex.kratos.view.activity;

import android.content.DialogInterface;

final class BaseStringDialogListener implements DialogInterface.OnClickListener {
  private final BaseActivity activity;

  private final String text;

  private BaseStringDialogListener(BaseActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The argument order differs from the interface: the text comes first, then the dialog and
    // which, matching the handler's parameters.
    activity.onApkDownloadConfirmed(text, dialog, which);
  }

  public static DialogInterface.OnClickListener newInstance(BaseActivity activity, String text) {
    return new BaseStringDialogListener(activity, text);
  }

  private static DialogInterface.OnClickListener create(BaseActivity activity, String text) {
    return new BaseStringDialogListener(activity, text);
  }
}
