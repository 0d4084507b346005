/*
 * A ResponseCallback bound to an activity that forwards the response code, the message and the
 * data, cast to String, to PayUtils.access$3400.
 */
package com.lorrarex.kratos.util;

import android.app.Activity;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class PayErrorCallback implements ResponseCallback {

    private final Activity activity;

    private PayErrorCallback(Activity activity) {
        this.activity = activity;
    }

    public static ResponseCallback create(Activity activity) {
        return new PayErrorCallback(activity);
    }

    @Override
    public void onResponse(DataClient.Code responseCode, String message, Object data) {
        // Data that is not a String makes the cast throw ClassCastException.
        PayUtils.access$3400(activity, responseCode, message, (String) data);
    }
}
