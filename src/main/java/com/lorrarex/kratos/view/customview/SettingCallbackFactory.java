/*
 * Shares one stateless SuccessCallback that forwards results to
 * SettingSwitchItemView.onPushSettingSaved.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class SettingCallbackFactory implements SuccessCallback {
  private static final SettingCallbackFactory INSTANCE = new SettingCallbackFactory();

  private SettingCallbackFactory() {
  }

  public static SuccessCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void onSuccess(Object result) {
    // A cast to Void succeeds only for null, so any non-null result throws ClassCastException.
    SettingSwitchItemView.onPushSettingSaved((Void) result);
  }
}
