/*
 * Bridges the data layer's ResponseCallback to ConstellationSettingAdapter, handing each response
 * code, message and extra value to its onStarSignError.
 */
package com.lorrarex.kratos.view.adapter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class ConstellationErrorCallback implements ResponseCallback {

    public static ResponseCallback create(ConstellationSettingAdapter adapter) {
        return new ConstellationErrorCallback(adapter);
    }

    private final ConstellationSettingAdapter adapter;


    private ConstellationErrorCallback(ConstellationSettingAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onResponse(DataClient.Code code, String message, Object extra) {
        // A cast to Void succeeds only for a null extra; any other object throws
        // ClassCastException here.
        adapter.onStarSignError(code, message, (Void)extra);
    }
}
