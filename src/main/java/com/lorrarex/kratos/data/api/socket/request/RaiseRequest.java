/*
 * Carries two coin amounts as longs and a room id, written under add_coins, user_coins and rid
 * with the RAISE tag.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 加注时发的Socket消息
 */
public class RaiseRequest implements Serializable {
    @SerializedName("t")
    private final String type = MessageType.RAISE.getContent();
    @SerializedName("add_coins")
    private final long addCoins;
    /**
     * Passed through as given; nothing here checks the added amount against the user's coins.
     */
    @SerializedName("user_coins")
    private final long userCoins;
    @SerializedName("rid")
    private final String roomId;

    private static final long serialVersionUID = 7648279156505468058L;

    public RaiseRequest(long addCoins, long userCoins, String roomId) {
        this.addCoins = addCoins;
        this.userCoins = userCoins;
        this.roomId = roomId;
    }
}
