/*
 * Socket request tagged GAME_CALL for a room, carrying the user coin count the caller passes under
 * "user_coins".
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameCallRequest implements Serializable {
    private static final long serialVersionUID = -1571500011963905941L;
    @SerializedName("t")
    private final String type = MessageType.GAME_CALL.getContent();
    @SerializedName("rid")
    private final String roomId;
    /**
     * A primitive int, so the key is always in the serialized request, even when the count is 0.
     */
    @SerializedName("user_coins")
    private final int userCoins;

    public GameCallRequest(String roomId, int userCoins) {
        this.roomId = roomId;
        this.userCoins = userCoins;
    }
}
