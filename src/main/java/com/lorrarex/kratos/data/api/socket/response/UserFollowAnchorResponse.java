/*
 * Gson model for the socket event sent when a user follows the room's anchor. It has the same keys
 * as UserEnterRoomResponse except geffect, so both events can be shown in the same way.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class UserFollowAnchorResponse extends SocketBaseResponse{

    /**
     * Fixed at 1L, so serialized copies stay compatible only while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A String room id, as in UserEnterRoomResponse.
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
     * Kept as ints, so any nonzero check belongs to the caller; the same holds for is_perm_assist.
     */
    @SerializedName("is_assist")
    private int isAssist;

    @SerializedName("is_perm_assist")
    private int isPermAssist;

    /**
     * Each field has a getter and a setter, so instances can also be built by hand without
     * parsing.
     */
    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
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
}
