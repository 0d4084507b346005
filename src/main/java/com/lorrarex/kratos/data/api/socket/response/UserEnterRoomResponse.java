/*
 * Gson model for the socket event sent when a user enters a room. It carries the room id, the
 * user's id, nick, grade and vip, the two assistant flags and an entrance value. The setters let
 * callers fill or adjust an instance locally, for example before display.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class UserEnterRoomResponse extends SocketBaseResponse{
    /**
     * Fixed at 1L, so serialized copies stay compatible only while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A String here, while SoundMessageInfo reads the same "rid" key as an int, so compare room
     * ids by their text form.
     */
    @SerializedName("rid")
    private String roomId;

    @SerializedName("from_id")
    private int fromUserId;

    @SerializedName("grade")
    private int grade;

    @SerializedName("vip")
    private int vip;

    @SerializedName("from_nick")
    private String fromNickName;
    
    /**
     * Left as ints from the server rather than booleans, so callers decide which values count as
     * set; the same holds for is_perm_assist.
     */
    @SerializedName("is_assist")
    private int isAssist;
    
    @SerializedName("is_perm_assist")
    private int isPermAssist;
    
    /**
     * Passed through unchanged as an int; nothing here interprets it.
     */
    @SerializedName("geffect")
    private int geffect;
    
    /**
     * Only room id, user id and nick have setters among the first fields. Grade, vip, the
     * assistant flags and geffect get their own setters further down.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getIsAssist() {
        return isAssist;
    }

    public void setIsAssist(int isAssist) {
        this.isAssist = isAssist;
    }

    public int getIsPermAssist() {
        return isPermAssist;
    }

    public void setIsPermAssist(int isPermAssist) {
        this.isPermAssist = isPermAssist;
    }

    public int getGeffect() {
        return geffect;
    }

    public void setGeffect(int geffect) {
        this.geffect = geffect;
    }
}
