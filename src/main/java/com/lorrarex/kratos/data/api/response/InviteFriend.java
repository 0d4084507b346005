/*
 * Maps one invited friend from JSON through Gson, with each field bound to the key named in its
 * @SerializedName. It only stores values and applies no rules to them. It is Serializable, so an
 * entry can be passed whole through Java serialization.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One invited friend: the WeChat name and avatar, when they joined, and the reward (praise) for them. status 2 means the reward is claimed.
 */
public class InviteFriend implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName(value = "userId")
    private int userId;
    /**
     * A count sent by the server next to praise; this class gives it no further meaning.
     */
    @SerializedName(value = "num")
    private int num;
    @SerializedName(value = "wxName")
    private String wxName;
    @SerializedName(value = "wxAvatar")
    private String wxAvatar;
    /**
     * Kept as the server's string; it is not parsed into a date here.
     */
    @SerializedName(value = "createTime")
    private String createTime;
    /**
     * The reward amount as an int, 0 when the key is missing.
     */
    @SerializedName(value = "praise")
    private int praise;
    /**
     * Beyond the claimed code, no other values are interpreted in this class, and a missing key
     * reads 0.
     */
    @SerializedName(value = "status")
    private int status;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public String getWxAvatar() {
        return wxAvatar;
    }

    public void setWxAvatar(String wxAvatar) {
        this.wxAvatar = wxAvatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPraise() {
        return praise;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
