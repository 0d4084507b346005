/*
 * Gson model of one icon: an id, two image addresses, two colour strings and a sign string.
 * getSignType maps the sign string to a SystemIconSignType.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SystemIcon implements Serializable {
    private static final long serialVersionUID = 6079722791193757L;

    @SerializedName("id")
    private int id;
    @SerializedName("icon")
    private String iconUrl;
    @SerializedName("otherIcon")
    private String otherIconUrl;

    @SerializedName("iconColor")
    private String iconColor;

    @SerializedName("otherColor")
    private String otherColor;

    /**
     * 需要对应{@link SystemIconSignType}
     */
    @SerializedName("sign")
    private String sign;

    public int getId() {
        return id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getOtherIconUrl() {
        return otherIconUrl;
    }

    public String getIconColor() {
        return iconColor;
    }

    public String getOtherColor() {
        return otherColor;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Looks the value up through SystemIconSignType.nameOf on every call; nothing is cached.
     */
    public SystemIconSignType getSignType() {
        return SystemIconSignType.nameOf(sign);
    }
}
