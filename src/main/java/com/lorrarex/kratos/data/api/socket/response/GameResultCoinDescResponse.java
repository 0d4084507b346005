/*
 * Pairs a coin description from "coin_desc" with the player id from "player_uid". Neither field
 * has a setter, so both keep the values Gson parsed.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class GameResultCoinDescResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -1490293430384041776L;

    @SerializedName("coin_desc")
    protected String coinDesc;

    @SerializedName("player_uid")
    protected int playerUserId;

    public int getPlayerUserId() {
        return playerUserId;
    }

    public String getCoinDesc() {
        return coinDesc;
    }
}
