/*
 * Carries the latest-version reply as Gson fills it from the JSON key named on each field. The
 * plain getters and setters add no checks, and Serializable lets the whole object be written out
 * and read back.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The latest app version: its code, the update text, and where to get it. type 2 is a forced update.
 */
public class VersionData implements Serializable {
    /**
     * Fixed at 1 so a serialized copy still reads back after compatible changes; change it only
     * when old copies must be rejected.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Both ints here default to 0 when the reply omits the key, so a missing type reads as not
     * forced, since only 2 is forced.
     */
    @SerializedName(value = "versionCode")
    private int versionCode;
    @SerializedName(value = "type")
    private int type;
    @SerializedName(value = "content")
    private String content;
    /**
     * Either address may be null when the reply omits it; nothing here chooses between them.
     */
    @SerializedName(value = "marketUrl")
    private String marketUrl;
    @SerializedName(value = "downloadUrl")
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    public void setMarketUrl(String marketUrl) {
        this.marketUrl = marketUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
