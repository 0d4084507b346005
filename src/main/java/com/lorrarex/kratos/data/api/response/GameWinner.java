/*
 * Holds one user's figures from a winner list and copies them to and from RealmGameWinner, which
 * also records the WinnerListActivity.WinnerType the entry was saved under.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmGameWinner;
import com.lorrarex.kratos.view.activity.WinnerListActivity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameWinner implements Serializable {

    private static final long serialVersionUID = 1623787435324308624L;

    @SerializedName("userId")
    private int userId;
    @SerializedName("avatar")
    private String avatar;
    /**
     * "joinGames" and "winGames" are separate counts as sent; winRate is read from JSON as its own
     * value and is not computed from them here.
     */
    @SerializedName("joinGames")
    private int joinGames;
    @SerializedName("winGames")
    private int winGames;
    @SerializedName("gameCoins")
    private long gameCoins;
    @SerializedName("winRate")
    private double winRate;
    @SerializedName("nickName")
    private String nickName;

    public GameWinner(int userId, String avatar, int joinGames, int winGames, long gameCoins, double winRate, String nickName) {
        this.userId = userId;
        this.avatar = avatar;
        this.joinGames = joinGames;
        this.winGames = winGames;
        this.gameCoins = gameCoins;
        this.winRate = winRate;
        this.nickName = nickName;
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

    /**
     * The first argument joins the type code and user id with a colon, so type code 2 and user id
     * 15 give "2:15"; the same user under two types gets two distinct values, and type must not be
     * null.
     */
    public RealmGameWinner getRealmData(WinnerListActivity.WinnerType type) {
        return new RealmGameWinner(
                type.getCode() + ":" + userId, type.getCode(), userId, avatar, joinGames,
                winGames, gameCoins, winRate, nickName
        );
    }

    /**
     * The type code and the joined value are not read back, since GameWinner has no field for
     * them.
     */
    public static GameWinner realmValueOf(RealmGameWinner winner) {
        return new GameWinner(
                winner.getUserId(),
                winner.getAvatar(),
                winner.getJoinGames(),
                winner.getWinGames(),
                winner.getGameCoins(),
                winner.getWinRate(),
                winner.getNickName()
        );
    }
}
