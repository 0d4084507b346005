/*
 * Holds a sign-in result read from the JSON keys id, contineDay and awardCoin; it has no setters.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignResponse implements Serializable {
    private static final long serialVersionUID = 4395945786325817684L;

    @SerializedName("id")
    private int id;
    @SerializedName("contineDay")
    private int contineDay;
    @SerializedName("awardCoin")
    private int awardCoin;

    /**
     * Lets the client build a result directly, without going through Gson.
     */
    public SignResponse(int id, int contineDay, int awardCoin) {
        this.id = id;
        this.contineDay = contineDay;
        this.awardCoin = awardCoin;
    }

    public int getId() {
        return id;
    }

    public int getContineDay() {
        return contineDay;
    }

    public int getAwardCoin() {
        return awardCoin;
    }
}
