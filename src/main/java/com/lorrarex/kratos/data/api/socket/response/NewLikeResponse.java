/*
 * Carries a room's like count, either parsed from the rid and like_num keys or built in code
 * through the constructor. Unlike the other responses here, it has setters, so both values can be
 * changed after creation.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class NewLikeResponse extends SocketBaseResponse {
    @SerializedName("rid")
    protected String roomId;

    @SerializedName("like_num")
    protected int likeNum;

    /**
     * Takes likeNum first and roomId second, the reverse of the field order, so callers must pass
     * the arguments in that order.
     */
    public NewLikeResponse(int likeNum,String roomId){
        this.likeNum=likeNum;
        this.roomId=roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    private static final long serialVersionUID = -9131722659158389393L;


}
