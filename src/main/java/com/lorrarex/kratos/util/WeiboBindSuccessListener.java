/*
 * Shared stateless SuccessCallback for a completed Weibo bind. The result is cast to Void, so it
 * must be null, and WeiboAuthCallback.onBindSuccess then posts a successful BindWeiboResultEvent.
 */
package com.lorrarex.kratos.util;

import com.lorrarex.kratos.data.api.SuccessCallback;

final class WeiboBindSuccessListener implements SuccessCallback {

    private static final WeiboBindSuccessListener INSTANCE = new WeiboBindSuccessListener();

    private WeiboBindSuccessListener() {
        // No instances.
    }

    public static SuccessCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSuccess(Object result) {
        WeiboLoginManager.WeiboAuthCallback.onBindSuccess((Void) result);
    }

}
