/*
 * Routes dialog button presses to the static ReportFragment.onDialogClick; it holds no fragment
 * reference and no state.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

final class ReportDialogDefaultListener implements DialogInterface.OnClickListener {
  /**
   * Created once when the class loads and handed by getInstance to every caller.
   */
  private final static ReportDialogDefaultListener INSTANCE = new ReportDialogDefaultListener();

  private ReportDialogDefaultListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    ReportFragment.onDialogClick(dialog, which);
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }
}
