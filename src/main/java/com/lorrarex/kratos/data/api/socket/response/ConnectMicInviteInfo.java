/*
 * Carries an invite's sender details (nickname, uid, avatar, sound flag) together with the room it
 * belongs to (SDK type, room id, room type). Gson maps the four annotated fields by their keys and
 * the three unannotated ones by their field names. The constructor turns the boolean onlySound
 * into 1 or 0. setRoomInfo later replaces all three room fields in one call.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.response.User;
import com.google.gson.annotations.SerializedName;

public class ConnectMicInviteInfo {
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("uid")
    private int uid;
    /**
     * Holds 1 when the constructor got true and 0 when it got false; a deserialized value may be
     * any int.
     */
    @SerializedName("onlySound")
    private int onlySound;
    @SerializedName("avatar")
    private String avatar;
    private int sdkType;
    private String roomId;
    private int roomType;

    public ConnectMicInviteInfo(String nickName, int uid, boolean onlySound, String avatar, String roomId,
                                int sdkType, int roomType) {
        this.nickName = nickName;
        this.uid = uid;
        this.onlySound = onlySound ? 1 : 0;
        this.avatar = avatar;
        this.sdkType = sdkType;
        this.roomId = roomId;
        this.roomType = roomType;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUid() {
        return uid;
    }

    public int getOnlySound() {
        return onlySound;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSdkType() {
        return sdkType;
    }

    public void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    /**
     * True only for 0, so 1 or any other nonzero value gives false.
     */
    public boolean isNotOnlySound() {
        return onlySound == 0;
    }

    public void setRoomInfo(int sdkType, int roomType, String roomId) {
        this.sdkType = sdkType;
        this.roomType = roomType;
        this.roomId = roomId;
    }


    /**
     * The User gets only nickname, avatar and uid; the room fields and sound flag are dropped.
     */
    public User toUser() {
        return new User.Builder().setNickName(nickName).setAvatar(avatar).setUserId(uid).build();
    }

    @Override
    public String toString() {
        // Leaves out onlySound, avatar and roomType.
        return "InviteInfo{" +
                "nickName='" + nickName + '\'' +
                ", uid=" + uid +
                ", roomId='" + roomId + '\'' +
                ", sdkType=" + sdkType +
                '}';
    }

}
