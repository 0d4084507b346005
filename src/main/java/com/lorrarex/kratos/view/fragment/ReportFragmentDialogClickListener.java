/*
 * Relays a dialog button press to onReportDialogClick on the given fragment. Both the dialog and
 * the which value are handed over untouched, so the fragment decides what each button means.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

final class ReportFragmentDialogClickListener implements DialogInterface.OnClickListener {
  private final ReportFragment fragment;

  private ReportFragmentDialogClickListener(ReportFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // which is the platform's button or item index, for example DialogInterface.BUTTON_POSITIVE.
    fragment.onReportDialogClick(dialog, which);
  }

  public static DialogInterface.OnClickListener create(ReportFragment fragment) {
    return new ReportFragmentDialogClickListener(fragment);
  }

  private static DialogInterface.OnClickListener newInstance(ReportFragment fragment) {
    return new ReportFragmentDialogClickListener(fragment);
  }
}
