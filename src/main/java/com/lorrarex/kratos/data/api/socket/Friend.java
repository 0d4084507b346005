/*
 * A friend entry from the socket API, with id, nickname, avatar, grade and vip level. Gson binds
 * each field to the JSON key named in its @SerializedName.
 */
package com.lorrarex.kratos.data.api.socket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Friend implements Serializable {

    /**
     * Keeping this value unchanged lets serialized Friend objects still be read after the class
     * changes, as long as its fields stay compatible.
     */
    private static final long serialVersionUID = 6226976514642009907L;
    @SerializedName("avatar")
    private String avatar;

    @SerializedName("grade")
    private int grade;
    public String getAvatar(){ return this.avatar; }
    public int getGrade(){ return this.grade; }
    @SerializedName("nickName")
    private String nickName;
    public String getNickName(){ return this.nickName; }
    @SerializedName("vip")
    private int vip;
    public void setAvatar(String avatar) { this.avatar = avatar;}
    public void setGrade(int grade) { this.grade = grade;}
    public int getVip() { return this.vip; }
    public void setVip(int vip)  { this.vip = vip;}

    public void setNickName(String nickName) { this.nickName = nickName;}
    public void setId(int id) { this.id = id;}


    @SerializedName("id")
    private int id;

    public int getId(){ return this.id; }
}
