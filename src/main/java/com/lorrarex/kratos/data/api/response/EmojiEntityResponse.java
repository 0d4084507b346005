package com.lorrarex.kratos.data.api.response;

import com.google.gson.a.c;

public class EmojiEntityResponse {

    @c(a = "id")
    public int id;
    @c(a = "bigUrl")
    public String bigUrl;
    @c(a = "miniUrl")
    public String miniUrl;
    @c(a = "createTime")
    public long createTime;
    @c(a = "pId")
    public String pId;
    @c(a = "faceName")
    public String faceName;
    @c(a = "faceInfo")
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
