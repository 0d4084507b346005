/*
 * A single stateless instance that hands every response it receives to the static
 * ReportFragment.onReportFailure. Because it holds no fragment, callers can share it.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class ReportFragmentIgnoreErrorCallback implements ResponseCallback {
  private static final ReportFragmentIgnoreErrorCallback INSTANCE = new ReportFragmentIgnoreErrorCallback();

  private ReportFragmentIgnoreErrorCallback() {
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object response) {
    // The Void cast succeeds only for a null response. Any other object throws ClassCastException.
    ReportFragment.onReportFailure(code, message, (Void) response);
  }

  public static ResponseCallback getInstance() {
    return INSTANCE;
  }
}
