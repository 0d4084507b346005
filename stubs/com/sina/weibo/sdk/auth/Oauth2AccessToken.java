// Stand-in for the Weibo SDK 3.x (com.sina.weibo.sdk): a Weibo OAuth2 token (uid, token, expiry
// time in milliseconds), read from the values a sign-in reports. The app stores it with Gson.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

public class Oauth2AccessToken {
    private String uid = "";
    private String accessToken = "";
    private String refreshToken = "";
    private long expiresTime;

    public Oauth2AccessToken() {
    }

    /** Reads "uid", "access_token", "refresh_token" and "expires_in" (seconds from now). */
    public static Oauth2AccessToken parseAccessToken(Bundle values) {
        Oauth2AccessToken token = new Oauth2AccessToken();
        if (values != null) {
            token.uid = valueOf(values, "uid");
            token.accessToken = valueOf(values, "access_token");
            token.refreshToken = valueOf(values, "refresh_token");
            String expiresIn = valueOf(values, "expires_in");
            if (!TextUtils.isEmpty(expiresIn) && !"0".equals(expiresIn)) {
                try {
                    token.expiresTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return token;
    }

    private static String valueOf(Bundle values, String key) {
        Object value = values.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(accessToken) && expiresTime != 0L && System.currentTimeMillis() < expiresTime;
    }

    public String getToken() {
        return accessToken;
    }

    public String getUid() {
        return uid;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresTime() {
        return expiresTime;
    }
}
