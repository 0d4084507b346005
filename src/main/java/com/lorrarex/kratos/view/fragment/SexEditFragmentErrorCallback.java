/*
 * One shared stateless callback that passes a failed response's code, message and data to the
 * static SexEditFragment.onUpdateFailure.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class SexEditFragmentErrorCallback implements ResponseCallback {
  private static final SexEditFragmentErrorCallback INSTANCE = new SexEditFragmentErrorCallback();

  private SexEditFragmentErrorCallback() {
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object data) {
    // Void has no instances, so this cast passes only when data is null; any other value throws
    // ClassCastException.
    SexEditFragment.onUpdateFailure(code, message, (Void) data);
  }

  public static ResponseCallback getInstance() {
    return INSTANCE;
  }
}
