/*
 * Read-only pair of a signDay value and a canSign flag, filled by Gson from the matching JSON keys
 * or by the constructor.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCanSign implements Serializable {

    private static final long serialVersionUID = 3320186996316202406L;

    @SerializedName(value = "signDay")
    private int signDay;

    @SerializedName(value = "canSign")
    private boolean canSign;

    /**
     * Direct construction, such as new UserCanSign(3, true), fixes both values; there are no
     * setters to change them later.
     */
    public UserCanSign(int signDay, boolean canSign) {
        this.signDay = signDay;
        this.canSign = canSign;
    }

    public int getSignDay() {
        return signDay;
    }

    public boolean isCanSign() {
        return canSign;
    }
}
