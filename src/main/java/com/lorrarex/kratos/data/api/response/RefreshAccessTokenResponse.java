/*
 * Read-only result of an access-token refresh that holds the new access token, refresh token,
 * lifetime, scope and openid from the JSON. The errcode and errmsg keys are mapped too, but none
 * of the getters here exposes them.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefreshAccessTokenResponse implements Serializable {
    private static final long serialVersionUID = -412031389703070741L;

    @SerializedName("errmsg")
    private String errMsg;
    @SerializedName("scope")
    private String scope;
    @SerializedName("errcode")
    private int errCode;
    @SerializedName("access_token")
    private String accessToken;
    /**
     * Kept as a long exactly as the server sends it, a relative lifetime rather than an absolute
     * expiry time, so the caller adds it to the current time when needed.
     */
    @SerializedName("expires_in")
    private long expiresInTime;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("openid")
    private String openId;

    public long getExpiresInTime() {
        return expiresInTime;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getOpenId() {
        return openId;
    }

    public String getScope() {
        return scope;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
