/*
 * Gson mapping of a WeChat OAuth access-token reply. It holds the token fields on success and the
 * errcode and errmsg pair on failure, all exposed read-only through getters.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeChatAccessTokenResponse implements Serializable {
    private static final long serialVersionUID = 3364747216797738197L;

    @SerializedName(value = "access_token")
    private String accessToken;
    /**
     * Kept as the raw count sent in expires_in, and reads 0 when the key is missing.
     */
    @SerializedName(value = "expires_in")
    private long expiresInTime;
    @SerializedName(value = "refresh_token")
    private String refreshToken;
    @SerializedName(value = "openid")
    private String openId;
    @SerializedName(value = "scope")
    private String scope;
    @SerializedName(value = "unionid")
    private String unionId;
    /**
     * Defaults to 0 when the reply carries no errcode, so a successful reply reads as code 0.
     */
    @SerializedName(value = "errcode")
    private int errCode;
    @SerializedName(value = "errmsg")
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
