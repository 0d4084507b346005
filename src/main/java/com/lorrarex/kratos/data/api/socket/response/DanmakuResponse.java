/*
 * Holds one chat message received over the socket. Gson maps the short wire keys named in each
 * SerializedName onto public fields, and the getters return those fields unchanged. When a key is
 * absent, its numeric field stays 0 and its string field stays null.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class DanmakuResponse extends SocketBaseResponse{
    @SerializedName("c")
    public String content;
    @SerializedName("from_id")
    public int fromUserId;
    @SerializedName("from_nick")
    public String fromUserNick;
    @SerializedName("avatar")
    public String fromUserAvatar;
    @SerializedName("grade")
    public int fromUserGrade;
    @SerializedName("vip")
    public int fromUserVip;
    @SerializedName("rid")
    public int roomId;
    /**
     * Both assist flags arrive as ints rather than booleans, so callers compare them as numbers.
     * Each stays 0 when its key is missing.
     */
    @SerializedName("is_assist")
    public int isAssist;
    @SerializedName("is_perm_assist")
    public int isPermAssist;

    public String getContent() {
        return content;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public String getFromUserNick() {
        return fromUserNick;
    }

    public String getFromUserAvatar() {
        return fromUserAvatar;
    }

    public int getFromUserGrade() {
        return fromUserGrade;
    }

    public int getFromUserVip() {
        return fromUserVip;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getIsAssist() {
        return isAssist;
    }

    public int getIsPermAssist() {
        return isPermAssist;
    }
}
