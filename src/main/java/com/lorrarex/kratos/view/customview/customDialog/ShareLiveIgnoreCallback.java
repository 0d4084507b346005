/*
 * Provides a single stateless SuccessCallback that hands each success payload to
 * CustomShareDialog.Builder.ignoreLiveResponse.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.ShareLiveResponse;

final class ShareLiveIgnoreCallback implements SuccessCallback {
    /**
     * Built once at class loading and returned by getInstance on every call.
     */
    private static final ShareLiveIgnoreCallback INSTANCE = new ShareLiveIgnoreCallback();

    private ShareLiveIgnoreCallback() {
        // Instances should be obtained with `getInstance` method
    }

    public static SuccessCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Object response) {
        // Casting to ShareLiveResponse throws ClassCastException for any other non-null type. A
        // null payload is passed on as null.
        CustomShareDialog.Builder.ignoreLiveResponse((ShareLiveResponse) response);
    }
}
