/*
 * Gson-mapped holder for the appId and signKey JSON values.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

public class ZegoSign {
    @SerializedName(value = "appId")
    private int appId;

    @SerializedName(value = "signKey")
    private int[] signKey;

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    /**
     * Returns the stored array itself, so a caller's changes alter this object.
     */
    public int[] getSignKey() {
        return signKey;
    }

    public void setSignKey(int[] signKey) {
        this.signKey = signKey;
    }
}
