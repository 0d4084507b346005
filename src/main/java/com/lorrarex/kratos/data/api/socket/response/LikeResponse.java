/*
 * Like data for a room. Gson can fill it from rid, like_num, special and n, or it can be built
 * with the four-argument constructor, and the setters can change it afterwards.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class LikeResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -3427646183259027606L;
    @SerializedName("rid")
    protected String roomId;
    @SerializedName("like_num")
    protected int likeNum;
    /**
     * This field is a boxed Integer, unlike likeNum, so an absent key leaves it null and callers
     * must check before unboxing.
     */
    @SerializedName("special")
    protected Integer special;
    /**
     * The JSON key "n" maps to this field, which is also boxed and null when absent.
     */
    @SerializedName("n")
    protected Integer likeCount;

    public LikeResponse(String roomId,int likeNum, Integer special, Integer likeCount) {
        this.roomId = roomId;
        this.likeNum = likeNum;
        this.special = special;
        this.likeCount = likeCount;
    }

    /**
     * Empty constructor, so the fields start at their defaults: roomId null, likeNum 0, and
     * special and likeCount null.
     */
    public LikeResponse() {
    }

    public String getRoomId() {
        return roomId;
    }

    public Integer getSpecial() {
        return special;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setSpecial(Integer special) {
        this.special = special;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    @Override
    public String toString() {
        return "LikeResponse{" +
                ", roomId='" + roomId + '\'' +
                ", likeNum=" + likeNum +
                ", special=" + special +
                ", likeCount=" + likeCount +
                '}';
    }
}
