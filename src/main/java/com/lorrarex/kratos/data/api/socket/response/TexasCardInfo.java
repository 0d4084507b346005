/*
 * Card info for one Texas hold'em hand, holding a numeric card type plus a card list and a basic
 * card list, both as strings.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.game.texasHoldem.data.TexasCardType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TexasCardInfo implements Serializable {

    private static final long serialVersionUID = 8895848828179947591L;

    /**
     * Public raw code. getCardType converts it into a TexasCardType through valueOfFromCode on
     * every call, while setCardType stores the raw int.
     */
    @SerializedName("card_type")
    public int cardType;

    @SerializedName(value = "card_list")
    protected String cardList;

    /**
     * Kept separate from cardList; both are plain strings that are not parsed here.
     */
    @SerializedName(value = "basic_card_list")
    protected String basicCardList;

    public String getBasicCardList() {
        return basicCardList;
    }

    public void setBasicCardList(String basicCardList) {
        this.basicCardList = basicCardList;
    }

    public TexasCardType getCardType() {
        return TexasCardType.valueOfFromCode(cardType);
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCardList() {
        return cardList;
    }

    public void setCardList(String cardList) {
        this.cardList = cardList;
    }
}
