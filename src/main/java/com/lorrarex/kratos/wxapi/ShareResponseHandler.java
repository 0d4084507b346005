/*
 * A single shared response callback that forwards a share-result reply's code, message and data to
 * WXEntryActivity.onShareResponse; WXEntryActivity passes it to DataClient.postShareLiveResult.
 */
package com.lorrarex.kratos.wxapi;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.ShareLiveResult;

final class ShareResponseHandler implements ResponseCallback {

    private static final ShareResponseHandler instance = new ShareResponseHandler();

    private ShareResponseHandler() {
        super();
    }

    public static ResponseCallback getInstance() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String msg, Object data) {
        // The cast throws ClassCastException if data is non-null and not a ShareLiveResult.
        WXEntryActivity.onShareResponse(code, msg, (ShareLiveResult) data);
    }
}
