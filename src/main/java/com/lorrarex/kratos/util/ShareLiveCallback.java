/*
 * Shared SuccessCallback that casts the success value to ShareLiveResult and forwards it to
 * ShareUtils$4.postShareLiveResult. A value of another type throws ClassCastException.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.ShareLiveResult;

final class ShareLiveCallback implements SuccessCallback {
  private static final ShareLiveCallback INSTANCE = new ShareLiveCallback();

  private ShareLiveCallback() {
  }

  public static SuccessCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void onSuccess(Object o) {
    ShareUtils$4.postShareLiveResult((ShareLiveResult) o);
  }
}
