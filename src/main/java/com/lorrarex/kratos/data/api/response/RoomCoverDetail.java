/*
 * Maps one room cover picture from JSON through Gson: its URL and its pixel size. It is
 * Serializable, so a cover can be passed whole through Java serialization.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One cover picture of a room, with its size.
 */
public class RoomCoverDetail implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName(value = "url")
    private String url;
    /**
     * Width and height read 0 when their keys are missing, so check them before any division or
     * scaling.
     */
    @SerializedName(value = "width")
    private int width;
    @SerializedName(value = "height")
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
