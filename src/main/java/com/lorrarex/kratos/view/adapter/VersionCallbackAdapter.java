/*
 * Success callback that casts its data to VersionData and hands it to
 * SettingAdapter.handleVersionData.
 */
package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.VersionData;

final class VersionCallbackAdapter implements SuccessCallback {
    private final SettingAdapter settingAdapter;

    private VersionCallbackAdapter(SettingAdapter settingAdapter) {
        this.settingAdapter = settingAdapter;
    }

    public static SuccessCallback create(SettingAdapter settingAdapter) {
        return new VersionCallbackAdapter(settingAdapter);
    }

    @Override
    public void onSuccess(Object data) {
        // Non-null data of any other type throws ClassCastException here, while null passes the
        // cast.
        this.settingAdapter.handleVersionData((VersionData) data);
    }
}
