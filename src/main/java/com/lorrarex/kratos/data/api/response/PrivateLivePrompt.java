/*
 * Maps the three display values of a private room's entry prompt from JSON through Gson. It is
 * Serializable, so the prompt can be passed whole through Java serialization.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * What the entry prompt of a private live room shows: an icon, a title and a description.
 */
public class PrivateLivePrompt implements Serializable {
    /**
     * Fixed version id for Java serialization of this object.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName(value = "iconUrl")
    private String iconUrl;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "desc")
    private String desc;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
