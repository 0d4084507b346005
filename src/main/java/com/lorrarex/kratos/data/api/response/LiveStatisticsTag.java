package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * A tag earned in a live's statistics, with its colour as a colour string.
 */
public class LiveStatisticsTag {
    @SerializedName(value = "name")
    private String name;
    /**
     * Nothing here parses the colour, so a malformed string is passed on as it came.
     */
    @SerializedName(value = "color")
    private String color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
