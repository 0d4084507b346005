package com.lorrarex.kratos.data.api.response;

import com.google.gson.a.c;

public class MaterialListResponse {

    @c(a = "id")
    public int id;

    @c(a = "name")
    public String name;

    @c(a = "icon")
    public String icon;

    @c(a = "createTime")
    public long createTime;

    @c(a = "updateTime")
    public long updateTime;

    @c(a = "grade")
    public int grade;

    public int getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
