/*
 * Maps what the app share shows from JSON through Gson: a title, a content text, a link and an
 * icon.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * What to share when sharing the app.
 */
public class ShareAppResponse {
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "content")
    private String content;
    /**
     * Kept as the server's string; it is not parsed or validated here.
     */
    @SerializedName(value = "link")
    private String link;
    /**
     * The icon as a string from the server; a missing key leaves it null, like every String field
     * here.
     */
    @SerializedName(value = "icon")
    private String icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
