/*
 * Holds a story attitude message from the socket: the attitude value, its text, the sender's id,
 * nickname and avatar, and the story's id, title and picture. Gson sets every field from the short
 * or snake_case key in its annotation. There are getters but no setters, so an instance is
 * read-only after parsing.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class LiveStoryAttitudeResponse extends SocketBaseResponse {
    /**
     * This is fixed so that serialized copies stay compatible. Changing it makes Java
     * serialization reject instances written with the old value.
     */
    private static final long serialVersionUID = 2040762777726887709L;

    @SerializedName("attitude")
    private int attitude;

    @SerializedName("content")
    private String content;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("chattype")
    private int chatType;

    /**
     * This is a long, not an int, so large values from the ctime key fit without overflow.
     */
    @SerializedName("ctime")
    private long createTime;

    @SerializedName("from_id")
    private int fromId;

    @SerializedName("from_nick")
    private String fromNick;

    /**
     * The short key fs is given a readable name here, while LiveStoryResponse exposes the same key
     * through getFs.
     */
    @SerializedName("fs")
    private int fromSystem;

    @SerializedName("local_id")
    private String localId;

    @SerializedName("pic")
    private String pic;

    @SerializedName("story_id")
    private String storyId;

    @SerializedName("title")
    private String title;

    public int getAttitude() {
        return attitude;
    }

    public String getContent() {
        return content;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getChatType() {
        return chatType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFromId() {
        return fromId;
    }

    public String getFromNick() {
        return fromNick;
    }

    public int getFromSystem() {
        return fromSystem;
    }

    public String getLocalId() {
        return localId;
    }

    public String getPic() {
        return pic;
    }

    public String getStoryId() {
        return storyId;
    }

    public String getTitle() {
        return title;
    }
}
