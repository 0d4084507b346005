/*
 * Maps one picture URL, keyed by an integer module code, from JSON through Gson.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * A picture configured for one module; type is a PictureDictType code.
 */
public class PictureDictResponse {
    /**
     * Reads 0 when the key is missing, the same as an explicit code 0.
     */
    @SerializedName(value = "type")
    private int type;
    @SerializedName(value = "pictureUrl")
    private String pictureUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
