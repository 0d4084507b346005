// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): makes the API object. WeChat counts as
// installed when the package manager knows the package "com.tencent.mm".
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public final class WXAPIFactory {
    private static Integer nextErrCode;
    private static String nextAuthCode;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApiImpl(context, appId);
    }

    /**
     * Ignores checkSignature, which the WeChat SDK uses to verify WeChat's signing.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApiImpl(context, appId);
    }

    /**
     * A test's own call: the next request is answered with this error code (and, for a sign-in,
     * this code when not null) instead of the plain answer.
     */
    public static synchronized void answerNext(int errCode, String authCode) {
        nextErrCode = errCode;
        nextAuthCode = authCode;
    }

    static synchronized Integer takeNextErrCode() {
        Integer code = nextErrCode;
        nextErrCode = null;
        return code;
    }

    static synchronized String takeNextAuthCode() {
        String code = nextAuthCode;
        nextAuthCode = null;
        return code;
    }
}
