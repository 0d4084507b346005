/*
 * Carries a story message summary from the socket: the sender's avatar, nickname and id, the chat
 * type, the time, an unread count and a publisher flag. Gson parses each from its annotated key,
 * and a getter returns it unchanged.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class LiveStoryResponse extends SocketBaseResponse {
    private static final long serialVersionUID = -6744622376687259194L;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("chattype")
    private int chattype;

    @SerializedName("fs")
    private int fs;

    @SerializedName("from_nick")
    private String nickName;

    @SerializedName("from_id")
    private int fromId;

    /**
     * Here the ctime key lands in timestamp, while LiveStoryAttitudeResponse and MessageResponse
     * store the same key as createTime.
     */
    @SerializedName("ctime")
    private long timestamp;

    @SerializedName("unread")
    private int unread;

    /**
     * This is kept as an int rather than a boolean, so whatever value the server sends passes
     * through, and callers decide which values mean true.
     */
    @SerializedName("isPublisher")
    private int isPublisher;

    public String getAvatar() {
        return avatar;
    }

    public int getChattype() {
        return chattype;
    }

    public int getFs() {
        return fs;
    }

    public String getNickName() {
        return nickName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getUnread() {
        return unread;
    }

    public int getFromId() {
        return fromId;
    }

    public int getIsPublisher() {
        return isPublisher;
    }
}
