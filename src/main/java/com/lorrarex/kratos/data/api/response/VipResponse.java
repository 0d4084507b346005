/*
 * Maps one VIP level reply through Gson: level and bigLogoUrl come from the same-named JSON keys,
 * and the accessors just read and write them, with level left at 0 when absent.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * One VIP level with its logo.
 */
public class VipResponse {
    @SerializedName(value = "level")
    private int level;
    @SerializedName(value = "bigLogoUrl")
    private String bigLogoUrl;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getBigLogoUrl() {
        return bigLogoUrl;
    }

    public void setBigLogoUrl(String bigLogoUrl) {
        this.bigLogoUrl = bigLogoUrl;
    }
}
