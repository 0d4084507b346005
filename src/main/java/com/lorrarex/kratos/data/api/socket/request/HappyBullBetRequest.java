/*
 * Socket request tagged BET for HappyBull. It wraps a HappyBullBetInfo under "betinfo" and puts
 * the room id under "rid".
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HappyBullBetRequest implements Serializable {
    private static final long serialVersionUID = -5083579662096300617L;
    @SerializedName("t")
    private final String type = MessageType.BET.getContent();
    @SerializedName("betinfo")
    private final HappyBullBetInfo betInfo;
    @SerializedName("rid")
    private final String roomId;

    /**
     * Keeps the bet info reference as given, so calls to setTotalCoins or setUserMul made on it
     * before serialization still show up.
     */
    public HappyBullBetRequest(HappyBullBetInfo betInfo, String roomId) {
        this.betInfo = betInfo;
        this.roomId = roomId;
    }
}
