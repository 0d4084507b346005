/*
 * Maps one push setting as a pair of integers, the key code and its value, from JSON through Gson.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * One push setting of the user: its PushSettingKey code and its value.
 */
public class PushSetting {
    @SerializedName(value = "settingKey")
    private int settingKey;
    /**
     * Numeric value for the key; a missing key reads 0, the same as an explicit 0.
     */
    @SerializedName(value = "settingValue")
    private int settingValue;

    public int getSettingKey() {
        return settingKey;
    }

    public void setSettingKey(int settingKey) {
        this.settingKey = settingKey;
    }

    public int getSettingValue() {
        return settingValue;
    }

    public void setSettingValue(int settingValue) {
        this.settingValue = settingValue;
    }
}
