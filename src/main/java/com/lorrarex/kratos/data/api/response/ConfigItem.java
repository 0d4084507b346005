/*
 * Holds one config entry that Gson fills from the JSON keys type and value: an integer code and
 * the value for it as a raw string.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * One server config entry; type is a ConfigType code.
 */
public class ConfigItem {
    @SerializedName(value = "type")
    private int type;
    /**
     * Kept as text whatever the type code is; this class does no parsing or conversion of it.
     */
    @SerializedName(value = "value")
    private String value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
