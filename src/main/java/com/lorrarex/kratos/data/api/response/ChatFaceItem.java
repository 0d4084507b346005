/*
 * One chat sticker entry read from JSON: its own id, the id of the package it belongs to, a name
 * and an info text, a large and a small image URL, and a creation time. The class has only
 * getters, so its values do not change once Gson has filled them.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatFaceItem implements Serializable {
    private static final long serialVersionUID = 5864894158304137356L;

    @SerializedName("id")
    private int id;

    /**
     * The JSON key "pId" maps to facePackageId, and "bigUrl" and "miniUrl" below map to longer
     * Java names, so renaming any of these fields must keep its annotation.
     */
    @SerializedName("pId")
    private int facePackageId;

    @SerializedName("faceName")
    private String faceName;

    @SerializedName("faceInfo")
    private String faceInfo;

    @SerializedName("bigUrl")
    private String bigFaceUrl;

    @SerializedName("miniUrl")
    private String miniFaceUrl;

    /**
     * Kept exactly as sent; no unit is applied here.
     */
    @SerializedName("createTime")
    private long createTime;

    public int getId() {
        return id;
    }

    public String getBigFaceUrl() {
        return bigFaceUrl;
    }

    public String getMiniFaceUrl() {
        return miniFaceUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFaceInfo() {
        return faceInfo;
    }

    public String getFaceName() {
        return faceName;
    }

    public int getFacePackageId() {
        return facePackageId;
    }
}
