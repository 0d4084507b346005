/*
 * Supplies one shared, stateless ResponseCallback. It passes each response's code, message and
 * payload to CustomShareDialog.Builder.ignoreLiveFailure.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.ShareLiveResponse;

final class ShareLiveErrorCallback implements ResponseCallback {
    /**
     * Created eagerly when the class loads. The instance holds no fields, so one object can serve
     * every request.
     */
    private static final ShareLiveErrorCallback INSTANCE = new ShareLiveErrorCallback();

    private ShareLiveErrorCallback() {
        // Instances should be obtained with `getInstance` method
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object response) {
        // The payload is cast to ShareLiveResponse first. A mismatched non-null type throws
        // ClassCastException, while null passes through.
        CustomShareDialog.Builder.ignoreLiveFailure(code, message, (ShareLiveResponse) response);
    }
}
