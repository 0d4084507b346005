/*
 * Stores one player's figures for a given type as a Realm row: games joined and won, coin total,
 * win rate, avatar and nickname, all reached through plain getters and setters.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmGameWinner extends RealmObject {
    /**
     * This id is a String, unlike the int ids of the other models: "type:userId".
     */
    @PrimaryKey
    private String id;

    private int type;

    private int userId;

    private String avatar;

    private int joinGames;

    private int winGames;

    private long gameCoins;

    /**
     * Stored as supplied, not derived from winGames and joinGames, so 3 wins out of 4 games reads
     * 0.75 only if the caller computed and passed that value.
     */
    private double winRate;

    private String nickName;

    /**
     * The id is taken as given and never built from type and userId here, so callers must compose
     * it to match them, e.g. type 2 and userId 1001 give "2:1001"; a mismatch would let two rows
     * describe the same player and type.
     */
    public RealmGameWinner(String id, int type, int userId, String avatar, int joinGames, int winGames, long gameCoins, double winRate, String nickName) {
        this.id = id;
        this.type = type;
        this.userId = userId;
        this.avatar = avatar;
        this.joinGames = joinGames;
        this.winGames = winGames;
        this.gameCoins = gameCoins;
        this.winRate = winRate;
        this.nickName = nickName;
    }

    public RealmGameWinner() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    /**
     * Changing type or userId does not rewrite id, which keeps the previously composed key.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getJoinGames() {
        return joinGames;
    }

    public void setJoinGames(int joinGames) {
        this.joinGames = joinGames;
    }

    public int getWinGames() {
        return winGames;
    }

    public void setWinGames(int winGames) {
        this.winGames = winGames;
    }

    public long getGameCoins() {
        return gameCoins;
    }

    public void setGameCoins(long gameCoins) {
        this.gameCoins = gameCoins;
    }

    public double getWinRate() {
        return winRate;
    }

    public void setWinRate(double winRate) {
        this.winRate = winRate;
    }

}
