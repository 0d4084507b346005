/*
 * Gson-mapped access token response that maps snake_case keys such as "access_token" onto
 * camel-case fields.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QQAccessTokenResponse implements Serializable {
    private static final long serialVersionUID = -1433390677185242319L;
    @SerializedName("msg")
    private String msg;
    /**
     * A primitive int, so a missing "expires_in" key reads 0. Nothing in this class gives its
     * unit.
     */
    @SerializedName("expires_in")
    private int expiresIn;
    @SerializedName("openid")
    private String openId;
    @SerializedName("access_token")
    private String accessToken;

    /**
     * msg is the only field with a setter, so it alone can be overwritten after parsing, while the
     * token, open id and expiry stay as parsed.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getOpenId() {
        return openId;
    }

    public String getMsg() {
        return msg;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
