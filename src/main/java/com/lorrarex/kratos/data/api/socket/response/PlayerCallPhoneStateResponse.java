/*
 * Socket message carrying a room id plus a title and description for a player notice. Gson fills
 * the three fields from "rid", "title" and "desc", and the class only reads them back.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class PlayerCallPhoneStateResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 2245946580664651804L;

    /**
     * 房间id
     */
    @SerializedName("rid")
    protected String roomId;

    /**
     * 玩家提示描述
     */
    @SerializedName("desc")
    protected String desc;

    /**
     * 玩家主题
     */
    @SerializedName("title")
    protected String title;

    public String getRoomId() {
        return roomId;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }
}
