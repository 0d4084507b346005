package com.lorrarex.kratos.data.api.response;

import com.google.gson.a.c;

import java.io.Serializable;

/**
 * Gson model of a WeChat OAuth token reply. On failure the token fields stay null and errCode and
 * errMsg are filled; errCode is 0 when the key is absent.
 */
public class WeChatAccessTokenResponse implements Serializable {
    private static final long serialVersionUID = 3364747216797738197L;

    @c(a = "access_token")
    private String accessToken;
    /**
     * Stored as long to hold the expires_in number as sent.
     */
    @c(a = "expires_in")
    private long expiresInTime;
    @c(a = "refresh_token")
    private String refreshToken;
    @c(a = "openid")
    private String openId;
    @c(a = "scope")
    private String scope;
    @c(a = "unionid")
    private String unionId;
    @c(a = "errcode")
    private int errCode;
    @c(a = "errmsg")
    private String errMsg;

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

    public String getUnionId() {
        return unionId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
