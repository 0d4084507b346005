/*
 * Maps an activity page from JSON through Gson: a header picture with its pixel size, a text, and
 * the list of Feed rooms shown under it.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * An activity page: its header picture and text, and the rooms taking part.
 */
public class FeedActivity {
    @SerializedName(value = "imageUrl")
    private String imageUrl;
    @SerializedName(value = "desc")
    private String desc;
    /**
     * Width and height stay 0 when their keys are missing, so code that derives an aspect ratio
     * from them must check for zero before dividing.
     */
    @SerializedName(value = "width")
    private int width;
    @SerializedName(value = "height")
    private int height;
    /**
     * Stays null, not empty, when the JSON has no list key.
     */
    @SerializedName(value = "list")
    private List<Feed> list;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public List<Feed> getList() {
        return list;
    }

    public void setList(List<Feed> list) {
        this.list = list;
    }
}
