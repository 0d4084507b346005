/*
 * Gson model for a socket event about a chat message being taken back. It names the message by its
 * local_id and its sender, and gives the chat type, system code, group id or private-chat user id,
 * so the client can find the stored message. It uses the same JSON keys as UnReadMessage, so the
 * two payloads line up field by field.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class UndoChatResponse extends SocketBaseResponse {
    private static final long serialVersionUID = -4316978898027477523L;

    /**
     * Key "c", the same key UnReadMessage uses for the message text.
     */
    @SerializedName("c")
    private String content;

    /**
     * 聊天类型
     */
    @SerializedName("chattype")
    private int chatType;

    /**
     * 发消息人的用户的 Id
     */
    @SerializedName("from_id")
    private int fromId;

    /**
     * 这个类型是系统消息的核心类型区分
     * 服务端传过来的key值
     */
    @SerializedName("fs")
    private int fs;

    /**
     * 群UID
     */
    @SerializedName("gid")
    private int gid;

    /**
     * IM消息体内手塞一个用于跟总库关联以及排重
     * 的 Id
     */
    @SerializedName("local_id")
    private String localId;

    /**
     * 这个是私聊的用户 Id
     */
    @SerializedName("uid")
    private int uid;

    /**
     * Getters only: values are fixed once Gson has filled them.
     */
    public String getContent() {
        return content;
    }

    public int getChatType() {
        return chatType;
    }

    public int getFromId() {
        return fromId;
    }

    /**
     * Kept under its raw key name, with no conversion to a named type.
     */
    public int getFs() {
        return fs;
    }

    public int getGid() {
        return gid;
    }

    public String getLocalId() {
        return localId;
    }

    public int getUid() {
        return uid;
    }
}
