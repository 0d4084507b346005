/*
 * Holds one invite message text that Gson reads from the JSON key content.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * An invite message template.
 */
public class InviteResponse {
    @SerializedName(value = "content")
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
