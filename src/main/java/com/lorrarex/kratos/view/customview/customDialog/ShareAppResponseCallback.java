/*
 * Stateless response callback, shared as one instance, that passes the code, the message and the
 * response cast to ShareAppResponse to CustomShareDialog.Builder.ignoreAppFailure.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.ShareAppResponse;

final class ShareAppResponseCallback implements ResponseCallback {
    private static final ShareAppResponseCallback INSTANCE = new ShareAppResponseCallback();

    private ShareAppResponseCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object response) {
        // A response of another type throws ClassCastException here; null passes the cast.
        CustomShareDialog.Builder.ignoreAppFailure(code, message, (ShareAppResponse) response);
    }
}
