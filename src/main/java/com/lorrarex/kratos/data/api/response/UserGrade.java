package com.lorrarex.kratos.data.api.response;

import com.google.gson.a.c;

import java.io.Serializable;

/**
 * Gson model of one grade level; fields are public and read directly.
 */
public class UserGrade implements Serializable{
    @c(a = "id")
    public int id;
    @c(a = "level")
    public int level;
    @c(a = "needCount")
    public int needCount;
    @c(a = "logoUrl")
    public String logoUrl;
    @c(a = "medal")
    public String medal;
    @c(a = "medalUrl")
    public String medalUrl;
    @c(a = "copyWriter")
    public String copyWriter;

    @Override
    public String toString() {
        // copyWriter is left out of this text.
        return "UserGrade{" +
               "id=" + id +
               ", level=" + level +
               ", needCount=" + needCount +
               ", logoUrl='" + logoUrl + '\'' +
               ", medal='" + medal + '\'' +
               ", medalUrl='" + medalUrl + '\'' +
               '}';
    }
}
