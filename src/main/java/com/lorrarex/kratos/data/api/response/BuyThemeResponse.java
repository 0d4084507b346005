/*
 * Result of a theme purchase: the theme id and the diamond and game coin counts, read from
 * top-level JSON keys alongside the inherited code, message and data map.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Extends BaseResponse without a type argument, so the inherited getData returns a raw Map.
 */
public class BuyThemeResponse extends BaseResponse {


    private static final long serialVersionUID = -6706313387070833736L;

    @SerializedName("themeId")
    public int id;

    @SerializedName("diamond_num")
    public int diamondNum;

    @SerializedName("game_coin_num")
    public int gameCoinNum;

    public BuyThemeResponse() {
    }

    public int getId() {
        return id;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public int getGameCoinNum() {
        return gameCoinNum;
    }
}
