/*
 * Gson-mapped emoji record from an API response. Each public field is bound to the JSON key named
 * in its annotation and exposed through a getter, with no setters or conversion logic.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

public class EmojiEntityResponse {

    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "bigUrl")
    public String bigUrl;
    @SerializedName(value = "miniUrl")
    public String miniUrl;
    @SerializedName(value = "createTime")
    public long createTime;
    /**
     * The getter for this key is spelled getpId, following the field name.
     */
    @SerializedName(value = "pId")
    public String pId;
    @SerializedName(value = "faceName")
    public String faceName;
    @SerializedName(value = "faceInfo")
    public String faceInfo;

    public int getId() {
        return id;
    }

    public String getBigUrl() {
        return bigUrl;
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


    public String getMiniUrl() {
        return miniUrl;
    }

    public String getpId() {
        return pId;
    }
}
