/*
 * Serializable card details for one entry of the deal map: a boxed luck value, a comma-separated
 * card id string, a card type code and a boxed blackjack value.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.game.texasHoldem.data.TexasCardType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlackJackCardInfo implements Serializable {


    private static final long serialVersionUID = 8895848828179947591L;
    /**
     * luckey and blackjack are boxed Integers, so they are null rather than 0 when their keys are
     * absent.
     */
    @SerializedName("luck")
    protected Integer luckey;

    /**
     * 多个id 以 , 号分割
     */
    @SerializedName("card_list")
    protected String cardList;

    /**
     * Stored as a raw int; getTexasCardType converts it through TexasCardType.valueOfFromCode on
     * every call rather than caching the result.
     */
    @SerializedName("card_type")
    protected int texasHoldemCardType;

    @SerializedName("blackJack")
    protected Integer blackjack;

    public Integer getLuckey() {
        return luckey;
    }

    public String getCardList() {
        return cardList;
    }

    public TexasCardType getTexasCardType() {
        return TexasCardType.valueOfFromCode(texasHoldemCardType);
    }

    public void setCardList(String cardList) {
        this.cardList = cardList;
    }

    public Integer getBlackjack() {
        return blackjack;
    }
}
