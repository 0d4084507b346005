/*
 * One shared, stateless SuccessCallback that reports each success to the static
 * SettingSwitchItemView.onPushSettingSavedValue.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class SettingIntCallbackFactory
        implements SuccessCallback {
    private static final SettingIntCallbackFactory instance = new SettingIntCallbackFactory();

    private SettingIntCallbackFactory() {

    }

    public static SuccessCallback getInstance() {
        return instance;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast to Void lets a null payload through; a non-null result of another type throws
        // ClassCastException here.
        SettingSwitchItemView.onPushSettingSavedValue((Void) o);
    }
}
