/*
 * On success, calls onReportSuccess on the given fragment and casts the result to Void. Only a
 * null result passes that cast; a non-null result throws ClassCastException.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class ReportFragmentVoidSuccessCallback implements SuccessCallback {
  private final ReportFragment fragment;

  private ReportFragmentVoidSuccessCallback(ReportFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object result) {
    fragment.onReportSuccess((Void) result);
  }

  public static SuccessCallback create(ReportFragment fragment) {
    return new ReportFragmentVoidSuccessCallback(fragment);
  }

  private static SuccessCallback newInstance(ReportFragment fragment) {
    return new ReportFragmentVoidSuccessCallback(fragment);
  }
}
