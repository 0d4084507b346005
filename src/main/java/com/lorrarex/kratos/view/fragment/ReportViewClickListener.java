/*
 * Forwards each view click to ReportFragment.onReportViewClick, passing the clicked view through
 * unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ReportViewClickListener implements View.OnClickListener {
  private final ReportFragment fragment;

  private ReportViewClickListener(ReportFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onReportViewClick(view);
  }

  /**
   * The constructor is private, so this factory is the only way to build one; each call returns a
   * new listener tied to the given fragment.
   */
  public static View.OnClickListener create(ReportFragment fragment) {
    return new ReportViewClickListener(fragment);
  }
}
