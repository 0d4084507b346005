/*
 * Socket payload read with Gson: the @SerializedName keys fill the dealer, small blind, user list,
 * pot, room id and card list fields, and the getters only read them back.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 德州开始发牌
 */

public class TexasBeginDealResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 5561902780478928418L;

    @SerializedName("texas_dealer")
    protected String dealerId;
    @SerializedName("texas_small_blind")
    protected String texasSmallBlind;
    /**
     * user_list and card_list are kept as raw strings; nothing in this class parses them.
     */
    @SerializedName("user_list")
    protected String userList;
    @SerializedName("pot")
    protected int pot;
    protected boolean isShow;
    protected boolean isShowed;
    @SerializedName("rid")
    protected String roomId;
    @SerializedName("card_list")
    protected String cardList;

    public String getDealerId() {
        return dealerId;
    }

    public String getTexasSmallBlind() {
        return texasSmallBlind;
    }

    public String getUserList() {
        return userList;
    }

    public int getPot() {
        return pot;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getCardList() {
        return cardList;
    }

    public boolean isShow() {
        return isShow;
    }

    public boolean isShowed() {
        return isShowed;
    }
}
