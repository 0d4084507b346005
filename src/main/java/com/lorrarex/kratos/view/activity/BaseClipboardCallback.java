/*
 * Success callback that keeps a ClipboardManager and a text. When the request succeeds, it hands
 * both, with the response, to BaseActivity.handlePrivateLiveResponse.
 */
package com.lorrarex.kratos.view.activity;

import android.content.ClipboardManager;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.PrivateLiveInfoResponse;

final class BaseClipboardCallback implements SuccessCallback {
  private final ClipboardManager manager;

  private final String text;

  private BaseClipboardCallback(ClipboardManager manager, String text) {
    this.manager = manager;
    this.text = text;
  }

  @Override
  public void onSuccess(Object privateLiveInfoResponse) {
    // The cast throws ClassCastException if the result is not a PrivateLiveInfoResponse; a null
    // result passes through unchanged.
    BaseActivity.handlePrivateLiveResponse(manager, text, (PrivateLiveInfoResponse) privateLiveInfoResponse);
  }

  public static SuccessCallback newInstance(ClipboardManager manager, String text) {
    return new BaseClipboardCallback(manager, text);
  }

  private static SuccessCallback create(ClipboardManager manager, String text) {
    return new BaseClipboardCallback(manager, text);
  }
}
