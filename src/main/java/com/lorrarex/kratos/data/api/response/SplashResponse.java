/*
 * Gson model of one splash entry, with public fields read directly and no getters.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM computes one from the class shape. Any field change
 * alters it and stops older serialized copies from loading.
 */
public class SplashResponse implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("photoUrl")
    public String photoUrl;
    @SerializedName("guideLinkType")
    public int guideLinkType;
    @SerializedName("guideLinkContent")
    public String guideLinkContent;
    @SerializedName("guideGetNet")
    public int guideGetNet;
    @SerializedName("staySecond")
    public int staySecond;
    @SerializedName("sortNum")
    public int sortNum;
    @SerializedName("status")
    public int status;
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("updateTime")
    public long updateTime;
}
