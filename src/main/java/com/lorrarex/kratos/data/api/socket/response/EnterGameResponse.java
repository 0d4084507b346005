/*
 * Maps a game id, room id, betting bounds, a minimum player coin count and the owner's game coin
 * total from their wire keys. The fields are protected so subclasses can read them directly, and
 * the getters only return them.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class EnterGameResponse extends SocketBaseResponse{

    private static final long serialVersionUID = -7066234734538163891L;
    @SerializedName("gid")
    protected int gameId;

    @SerializedName("rid")
    protected String roomId;
    @SerializedName("bet_lower")
    protected int betLower;
    @SerializedName("bet_upper")
    protected int betUpper;
    @SerializedName("player_coin_lower")
    protected int playerCoinLower;
    @SerializedName("gps_id")
    protected int gpsId;
    /**
     * Declared as a long, unlike the other counts, so a total above 2147483647 still parses
     * instead of making Gson fail on int overflow.
     */
    @SerializedName("owner_game_coin_num")
    protected long ownerGameCoinNum;

    public int getGameId() {
        return gameId;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getBetLower() {
        return betLower;
    }

    public int getBetUpper() {
        return betUpper;
    }

    public int getPlayerCoinLower() {
        return playerCoinLower;
    }

    public int getGpsId() {
        return gpsId;
    }

    public long getOwnerGameCoinNum() {
        return ownerGameCoinNum;
    }
}
