/*
 * Serializable Gson model carrying a sender's id, nickname, avatar, grade and vip level, the chat
 * text under "c", an array of target ids and two assist flags. Unlike the response classes around
 * it, it does not extend SocketBaseResponse. Its fields have getters only.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AtpubMessageResponse implements Serializable {

    private static final long serialVersionUID = -2628594434309228058L;

    @SerializedName("avatar")
    private String avatar;
    @SerializedName("c")
    private String chatMessage;
    @SerializedName("from_id")
    private int fromId;
    @SerializedName("from_nick")
    private String fromNick;
    @SerializedName("grade")
    private int grade;
    /**
     * ids is a boxed Integer array, so it is null when the key is absent and its elements are null
     * where the JSON has null. getIds returns this same array, so callers can change its contents.
     */
    @SerializedName("ids")
    private Integer[] ids;
    @SerializedName("is_assist")
    private int isAssist;
    @SerializedName("is_perm_assist")
    private int isPermAssist;
    @SerializedName("rid")
    private int roomId;
    @SerializedName("vip")
    private int vip;

    public String getAvatar() {
        return avatar;
    }

    public String getChatMessage() {
        return chatMessage;
    }

    public int getFromId() {
        return fromId;
    }

    public String getFromNick() {
        return fromNick;
    }

    public int getGrade() {
        return grade;
    }

    public Integer[] getIds() {
        return ids;
    }

    public int getIsAssist() {
        return isAssist;
    }

    public int getIsPermAssist() {
        return isPermAssist;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getVip() {
        return vip;
    }
}
