package com.lorrarex.kratos.data.api.response;

import com.google.gson.a.c;

public class MaterialDetailResponse {

    @c(a = "id")
    public int id;

    @c(a = "groupId")
    public int groupId;

    @c(a = "name")
    public String name;

    @c(a = "soundLink")
    public String soundLink;

    @c(a = "bigIcon")
    public String bigIcon;

    @c(a = "smallIcon")
    public String smallIcon;


    /**
     * Absent createTime or updateTime stays 0.
     */
    @c(a = "createTime")
    public long createTime;

    @c(a = "updateTime")
    public long updateTime;

    /**
     * seconds is a double, so fractional lengths like 2.5 keep their fraction.
     */
    @c(a = "seconds")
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
