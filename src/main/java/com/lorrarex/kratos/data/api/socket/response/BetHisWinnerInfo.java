/*
 * Serializable Gson model of the winner side of a bet history entry. It has the same user id, card
 * type code and two card lists as BetHisOwnerInfo, plus a winner flag.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BetHisWinnerInfo implements Serializable {


    private static final long serialVersionUID = -1136078361324743967L;
    @SerializedName("uid")
    protected int uid;
    @SerializedName("card_type")
    protected int cardType;

    @SerializedName("basic_card_list")
    protected List<String> basicCardList;

    @SerializedName("card_list")
    protected List<String> cardList;

    /**
     * 0: 败北       1: 胜
     */
    @SerializedName("winner")
    protected int winner;

    public int getUid() {
        return uid;
    }

    public int getCardType() {
        return cardType;
    }

    public List<String> getBasicCardList() {
        return basicCardList;
    }

    public List<String> getCardList() {
        return cardList;
    }

    public int getWinner() {
        return winner;
    }
}
