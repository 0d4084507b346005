/*
 * Gson model of one sign-in box: its ids, name, status, type, progress counts, timer values and a
 * string array. The TYPE_ constants name values of getBoxType, which shifts the server's 1-based
 * type down by one. The STATUS_ constants name values of getStatus, which returns the raw code.
 * Only remainSeconds and validDuration have setters, so those are the only fields the client can
 * change after parsing.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SigninBox implements Serializable {

    /**
     * Compare these with getBoxType(), not with the raw field. For example, a server boxType of 5
     * becomes 4, which is TYPE_GOLD.
     */
    public static final int TYPE_WOOD = 0;
    public static final int TYPE_IRON = 1;
    public static final int TYPE_COPPER = 2;
    public static final int TYPE_SILVER = 3;
    public static final int TYPE_GOLD = 4;
    public static final int TYPE_MAGIC = 5;

    /**
     * Compared directly with getStatus, which applies no offset. A status missing from the JSON
     * stays 0 and matches none of these.
     */
    public static final int STATUS_INCOMING = 1;
    public static final int STATUS_READY = 2;
    public static final int STATUS_OPENED = 3;
    public static final int STATUS_VALID = 4;

    private static final long serialVersionUID = 8370874044263338331L;
    @SerializedName("id")
    private int id;
    @SerializedName("boxSignInId")
    private int boxSignInId;
    @SerializedName("boxName")
    private String boxName;
    @SerializedName("status")
    private int status;
    @SerializedName("boxType")
    private int boxType;
    @SerializedName("finishNeedCount")
    private int finishNeedCount;
    @SerializedName("currentCount")
    private int currentCount;

    @SerializedName("remainSeconds")
    private long remainSeconds;
    /**
     * Null when the key spcwList is absent from the JSON.
     */
    @SerializedName("spcwList")
    private String[] spcwList;
    @SerializedName("validDuration")
    private long validDuration;
    @SerializedName("validConstSeconds")
    private long validConstSeconds;


    public int getId() {
        return id;
    }

    public int getBoxSignInId() {
        return boxSignInId;
    }

    public String getBoxName() {
        return boxName;
    }

    public int getStatus() {
        return status;
    }

    // the server counts box types from 1, the TYPE_ constants from 0
    public int getBoxType() {
        // A missing boxType key leaves the field at 0, so this returns -1, which matches no TYPE_
        // constant.
        return boxType - 1;
    }

    public String[] getSpcwList() {
        return spcwList;
    }

    public int getFinishNeedCount() {
        return finishNeedCount;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public long getRemainSeconds() {
        return remainSeconds;
    }


    public long getValidDuration() {
        return validDuration;
    }

    public void setValidDuration(long validDuration) {
        this.validDuration = validDuration;
    }

    /**
     * One of the two fields the client can overwrite after parsing; validDuration is the other.
     */
    public void setRemainSeconds(long remainSeconds) {
        this.remainSeconds = remainSeconds;
    }

    public long getValidConstSeconds() {
        return validConstSeconds;
    }
}
