/*
 * Response callback that passes the result code, the message and the data cast to VersionData to
 * SettingAdapter.onUpgradeFailed.
 */
package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.VersionData;

final class VersionResultCallbackAdapter implements ResponseCallback {
    private final SettingAdapter settingAdapter;

    private VersionResultCallbackAdapter(SettingAdapter settingAdapter) {
        this.settingAdapter = settingAdapter;
    }

    public static ResponseCallback create(SettingAdapter settingAdapter) {
        return new VersionResultCallbackAdapter(settingAdapter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        // Code and message pass through unchanged; non-null data of another type fails the cast,
        // while null gets through.
        this.settingAdapter.onUpgradeFailed(code, message, (VersionData) data);
    }
}
