/*
 * Holds one player's entry in a hand result: user id, two card lists, a numeric hand type and
 * coins. getCardType turns the stored code into a TexasCardType through valueOfFromCode on each
 * call.
 */
package com.lorrarex.kratos.game.texasHoldem.data.response;

import com.lorrarex.kratos.game.texasHoldem.data.TexasCardType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TexasHoldemResultDetailItem implements Serializable {

    private static final long serialVersionUID = 7217198834286059982L;

    @SerializedName("uid")
    protected int userId;

    @SerializedName("card_list")
    protected List<String> cardList;

    @SerializedName("basic_card_list")
    protected List<String> basicCardList;

    /**
     * Stored as the raw int from card_type, so callers get the enum only through getCardType.
     */
    @SerializedName("card_type")
    protected int cardType;

    @SerializedName("coins")
    protected int coins;

    public int getUserId() {
        return userId;
    }

    public List<String> getCardList() {
        return cardList;
    }

    public List<String> getBasicCardList() {
        return basicCardList;
    }

    public TexasCardType getCardType() {
        return TexasCardType.valueOfFromCode(cardType);
    }

    public int getCoins() {
        return coins;
    }
}
