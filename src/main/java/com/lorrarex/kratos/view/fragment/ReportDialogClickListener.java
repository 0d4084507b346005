/*
 * Turns a dialog button press into a call to ReportFragment.onUnfollowConfirm, passing on the
 * dialog and the pressed button's which value unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

final class ReportDialogClickListener implements DialogInterface.OnClickListener {
  private final ReportFragment fragment;

  private ReportDialogClickListener(ReportFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.onUnfollowConfirm(dialog, which);
  }

  /**
   * This is the only factory. It holds the given fragment so that the dialog callback reaches that
   * instance.
   */
  public static DialogInterface.OnClickListener create(ReportFragment fragment) {
    return new ReportDialogClickListener(fragment);
  }
}
