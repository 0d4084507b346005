/*
 * Gson-mapped payment option that exposes public fields without accessors, and unlike its
 * neighbours it does not implement Serializable.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

public class PayConfig {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public int type;
    @SerializedName("platform")
    public int platform;
    @SerializedName("version")
    public String version;
    @SerializedName("sortNum")
    public int sortNum;
    @SerializedName("status")
    public int status;
    /**
     * Numeric fields read 0 when their key is absent and strings stay null, so a zero here cannot
     * be told apart from an explicit zero.
     */
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("updateTime")
    public long updateTime;

}
