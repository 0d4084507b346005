/*
 * Serializable bet payload tagged with MessageType.BET. The field named diceBetInfo holds a
 * RussianBetInfo and is sent under "betinfo", alongside the room id under "rid". All fields are
 * final and set once in the constructor.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RussianBetRequest implements Serializable {
    private static final long serialVersionUID = -641288018336037492L;
    @SerializedName("t")
    private final String type;
    @SerializedName("betinfo")
    private final RussianBetInfo diceBetInfo;
    @SerializedName("rid")
    private final String roomId;

    public RussianBetRequest(RussianBetInfo diceBetInfo, String roomId) {
        this.type = MessageType.BET.getContent();
        this.diceBetInfo = diceBetInfo;
        this.roomId = roomId;
    }
}
