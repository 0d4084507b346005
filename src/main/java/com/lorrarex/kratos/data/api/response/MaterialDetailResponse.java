/*
 * Holds one material's details as parsed by Gson: a name, a sound link, two icon strings, two
 * timestamps and a duration. The fields are public as well as having getters, so callers can also
 * write them directly.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

public class MaterialDetailResponse {

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "groupId")
    public int groupId;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "soundLink")
    public String soundLink;

    @SerializedName(value = "bigIcon")
    public String bigIcon;

    @SerializedName(value = "smallIcon")
    public String smallIcon;


    /**
     * createTime and updateTime are longs, and this class does not fix their unit or epoch.
     */
    @SerializedName(value = "createTime")
    public long createTime;

    @SerializedName(value = "updateTime")
    public long updateTime;

    /**
     * seconds is a double, so fractional durations from the JSON are kept.
     */
    @SerializedName(value = "seconds")
    public double seconds;


    public int getId() {
        return id;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getSoundLink() {
        return soundLink;
    }

    public String getBigIcon() {
        return bigIcon;
    }

    public String getSmallIcon() {
        return smallIcon;
    }


    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public double getSeconds() {
        return seconds;
    }
}
