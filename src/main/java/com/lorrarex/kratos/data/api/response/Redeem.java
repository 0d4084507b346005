/*
 * Gson-mapped, serializable item that carries a diamond count, a coin count, a title, text content
 * and a picture URL, all freely mutable through setters.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 兑换题目实体类
 */
public class Redeem implements Serializable {
    private static final long serialVersionUID = 5423106646840730497L;

    /**
     * Both counts are plain ints with no range check, so zero or negative values from the server
     * pass through unchanged.
     */
    @SerializedName("diamondNum")
    private int diamondNum;
    @SerializedName("coinNum")
    private int coinNum;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("picUrl")
    private String picUrl;

    /**
     * This is the only constructor. With no no-arg constructor, Gson allocates instances without
     * running it, so keys missing from the JSON leave 0 or null rather than constructor values.
     */
    public Redeem(int diamondNum, int coinNum, String title, String content, String picUrl) {
        this.diamondNum = diamondNum;
        this.coinNum = coinNum;
        this.title = title;
        this.content = content;
        this.picUrl = picUrl;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(int diamondNum) {
        this.diamondNum = diamondNum;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
