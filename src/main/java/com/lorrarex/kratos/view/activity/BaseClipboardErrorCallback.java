/*
 * Response callback that keeps only a ClipboardManager and forwards it, with the code, message and
 * response, to BaseActivity.clearClipboardOnError.
 */
package com.lorrarex.kratos.view.activity;

import android.content.ClipboardManager;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.PrivateLiveInfoResponse;

final class BaseClipboardErrorCallback implements ResponseCallback {
  private final ClipboardManager manager;

  private BaseClipboardErrorCallback(ClipboardManager manager) {
    this.manager = manager;
  }

  @Override
  public void onResponse(DataClient.Code code, String message, Object response) {
    // The cast lets a null response through but throws ClassCastException for any object that is
    // not a PrivateLiveInfoResponse.
    BaseActivity.clearClipboardOnError(manager, code, message, (PrivateLiveInfoResponse) response);
  }

  public static ResponseCallback newInstance(ClipboardManager manager) {
    return new BaseClipboardErrorCallback(manager);
  }

  private static ResponseCallback create(ClipboardManager manager) {
    return new BaseClipboardErrorCallback(manager);
  }
}
