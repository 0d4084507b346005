/*
 * Butter Knife binder for ReportFragment: bind delegates to bindReportFragment, which returns a
 * ReportFragmentBinder built from the target, finder and source as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public final class ReportFragment_ViewBinder implements ViewBinder<ReportFragment> {
  @Override
  public Unbinder bind(Finder finder, ReportFragment target, Object source) {
    return bindReportFragment(finder, target, source);
  }

  public Unbinder bindReportFragment(Finder finder, ReportFragment target, Object source) {
    return new ReportFragmentBinder<>(target, finder, source);
  }
}
