/*
 * Serializable Gson model of the owner's cards in a bet history. It holds a user id, a card type
 * code and two string card lists, "basic_card_list" and "card_list". BetHisResponse holds one of
 * these as its owner info.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BetHisOwnerInfo implements Serializable {


    private static final long serialVersionUID = 5917642770712076518L;
    @SerializedName("uid")
    protected int uid;
    @SerializedName("card_type")
    protected int cardType;

    @SerializedName("basic_card_list")
    protected List<String> basicCardList;

    @SerializedName("card_list")
    protected List<String> cardList;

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
}
