/*
 * Gson model for a socket notice that a user's level went up in a room, with the new level and a
 * text message.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class UserLevelUpgradeResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -4039942210552453016L;

    @SerializedName("rid")
    protected String roomId;

    @SerializedName("level")
    protected int level;

    /**
     * Key "c", the same text key used by the chat payloads.
     */
    @SerializedName("c")
    protected String content;

    public String getRoomId() {
        return roomId;
    }

    public int getLevel() {
        return level;
    }

    public String getContent() {
        return content;
    }

    /**
     * The setters allow an instance to be built or changed locally, not only parsed.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
