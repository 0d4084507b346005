/*
 * A SuccessCallback bound to an activity that casts the payload to String and opens it with
 * PayUtils.openAlipayUrl; a payload that is not a String throws ClassCastException.
 */
package com.lorrarex.kratos.util;

import android.app.Activity;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class PayStringCallback implements SuccessCallback {

    private final Activity activity;

    private PayStringCallback(Activity activity) {
        this.activity = activity;
    }

    public static SuccessCallback create(Activity activity) {
        return new PayStringCallback(activity);
    }

    @Override
    public void onSuccess(Object payload) {
        PayUtils.openAlipayUrl(activity, (String) payload);
    }
}
