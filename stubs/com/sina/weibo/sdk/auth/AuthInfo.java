// Stand-in for the Weibo SDK 3.x (com.sina.weibo.sdk): the app key, redirect URL and scope a
// Weibo sign-in is made with.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    private final String appKey;
    private final String redirectUrl;
    private final String scope;
    private final String packageName;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
        this.packageName = context.getPackageName();
    }

    public String getAppKey() {
        return appKey;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getScope() {
        return scope;
    }

    public String getPackageName() {
        return packageName;
    }
}
