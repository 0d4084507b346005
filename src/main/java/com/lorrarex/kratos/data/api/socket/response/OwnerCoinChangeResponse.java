/*
 * Holds a room owner's game coin balance update. The fields are public so callers can read uid and
 * rid directly, and the coin count also has a camel-case getter.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class OwnerCoinChangeResponse extends SocketBaseResponse {
    private static final long serialVersionUID = 2353009209302757866L;

    @SerializedName("uid")
    public int uid;

    @SerializedName("owner_game_coin_num")
    public int owner_game_coin_num;

    @SerializedName("rid")
    public String rid;

    public int getOwnerGameCoinNum() {
        return owner_game_coin_num;
    }


}
