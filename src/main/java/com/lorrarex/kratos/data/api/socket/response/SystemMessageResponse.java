/*
 * System chat line for a room, holding the message text, sender nick, colour and room id, with
 * setters for every field except the room id.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class SystemMessageResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 1L;

    /**
     * The fields are private and Gson fills them through reflection, so they need no setter to be
     * populated.
     */
    @SerializedName(value = "c")
    private String chat;

    @SerializedName(value = "from_nick")
    private String fromNickName;

    /**
     * The colour is kept as the received string; nothing in this class turns it into a number.
     */
    @SerializedName(value = "color")
    private String colorInt;

    @SerializedName(value = "rid")
    private String roomId;

    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getColorInt() {
        return colorInt;
    }

    public void setColorInt(String colorInt) {
        this.colorInt = colorInt;
    }

    public String getRoomId() {
        return roomId;
    }
}
