/*
 * A SuccessCallback that holds a WeChat IWXAPI and a context and, on success, passes both, with
 * the payload cast to PayInfoResponse, to PayUtils.access$3800. A payload of any other type throws
 * ClassCastException.
 */
package com.lorrarex.kratos.util;

import android.content.Context;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.PayInfoResponse;
import com.tencent.mm.sdk.openapi.IWXAPI;

final class WeChatPayCallback implements SuccessCallback {

    private final IWXAPI api;
    private final Context context;

    private WeChatPayCallback(IWXAPI api, Context context) {
        this.api = api;
        this.context = context;
    }

    public static SuccessCallback create(IWXAPI api, Context context) {
        return new WeChatPayCallback(api, context);
    }

    @Override
    public void onSuccess(Object payload) {
        PayUtils.access$3800(api, context, (PayInfoResponse) payload);
    }
}
