/*
 * Combines a private live room's feed, password flag and prompt, all parsed by Gson, with a key
 * that is assigned after parsing.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrivateLiveInfoResponse implements Serializable {

    private static final long serialVersionUID = -1368007003928608803L;
    @SerializedName("room")
    private Feed feed;
    @SerializedName("hasPassword")
    private boolean hasPassword;
    // 不做 GSON 解析 自行整合 Response 数据并赋值
    private String privateLiveKey;
    @SerializedName("prompt")
    private PrivateLivePrompt privateLivePrompt;

    /**
     * Until this setter is called, getPrivateLiveKey returns null.
     */
    public void setPrivateLiveKey(String privateLiveKey) {
        this.privateLiveKey = privateLiveKey;
    }

    public String getPrivateLiveKey() {
        return privateLiveKey;
    }

    public Feed getFeed() {
        return feed;
    }

    /**
     * A primitive boolean, so a missing "hasPassword" key reads false.
     */
    public boolean isHasPassword() {
        return hasPassword;
    }

    public PrivateLivePrompt getPrivateLivePrompt() {
        return privateLivePrompt;
    }
}
