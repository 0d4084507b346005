/*
 * Maps what a live-room share shows from JSON through Gson: content, a description, a link URL and
 * an avatar.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * What to share for a live room.
 */
public class ShareLiveResponse {
    @SerializedName(value = "content")
    private String content;
    /**
     * Sits beside content as a separate key; the class does not combine the two texts.
     */
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "linkUrl")
    private String linkUrl;
    /**
     * The avatar as a string from the server; a missing key leaves it null, like every String
     * field here.
     */
    @SerializedName(value = "avatar")
    private String avatar;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
