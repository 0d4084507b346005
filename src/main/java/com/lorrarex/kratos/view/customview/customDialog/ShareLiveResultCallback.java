/*
 * Exposes one shared ResponseCallback that forwards the result code, message and payload of each
 * response to CustomShareDialog.Builder.ignoreLiveError.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.ShareLiveResponse;

final class ShareLiveResultCallback implements ResponseCallback {
    /**
     * Having no fields, this single eagerly built instance can be returned for every request.
     */
    private static final ShareLiveResultCallback INSTANCE = new ShareLiveResultCallback();

    private ShareLiveResultCallback() {
        // Instances should be obtained with `getInstance` method
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object response) {
        // The payload is cast to ShareLiveResponse before the call, so a payload of another type
        // fails here with ClassCastException.
        CustomShareDialog.Builder.ignoreLiveError(code, message, (ShareLiveResponse) response);
    }
}
