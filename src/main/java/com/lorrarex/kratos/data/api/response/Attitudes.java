/*
 * Records one user's attitude value together with that user's id and nickname, plus a type that is
 * set afterwards through setType.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

public class Attitudes {

    public Attitudes(int userId, String nickName, int attitude) {
        this.userId = userId;
        this.nickName = nickName;
        this.attitude = attitude;
    }

    @SerializedName("userId")
    private int userId;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("attitude")
    private int attitude;

    /**
     * The constructor does not set this field, so it stays 0 until setType is called or the JSON
     * carries a "type" key.
     */
    private int type;


    public int getAttitude() {
        return attitude;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * The hash depends only on attitude, so every entry with the same attitude hashes alike; for
     * example, attitude 3 gives 632. equals is not overridden, so hash-based sets still tell
     * objects apart by identity.
     */
    @Override
    public int hashCode() {
        return this.attitude + 629;
    }
}
