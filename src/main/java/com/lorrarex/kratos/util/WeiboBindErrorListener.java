/*
 * Shared stateless ResponseCallback for a failed Weibo bind request. It forwards the code, the
 * message and the result cast to Void to WeiboAuthCallback.onBindFailure, which posts a failed
 * BindWeiboResultEvent. Because Void has no instances, only a null result passes the cast.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

final class WeiboBindErrorListener implements ResponseCallback {

    private static final WeiboBindErrorListener INSTANCE = new WeiboBindErrorListener();

    private WeiboBindErrorListener() {
        // No instances.
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object result) {
        WeiboLoginManager.WeiboAuthCallback.onBindFailure(code, message, (Void) result);
    }

}
