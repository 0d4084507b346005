/*
 * A ResponseCallback bound to a context that forwards the response code, the message and the data,
 * cast to PayInfoResponse, to PayUtils.access$3700.
 */
package com.lorrarex.kratos.util;

import android.content.Context;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.PayInfoResponse;

final class PayInfoErrorCallback implements ResponseCallback {

    private final Context context;

    private PayInfoErrorCallback(Context context) {
        this.context = context;
    }

    public static ResponseCallback create(Context context) {
        return new PayInfoErrorCallback(context);
    }

    @Override
    public void onResponse(DataClient.Code responseCode, String message, Object data) {
        // Data of any other type makes the cast throw ClassCastException before the call is made.
        PayUtils.access$3700(context, responseCode, message, (PayInfoResponse) data);
    }
}
