/*
 * Holds one player's result at the end of a hand, filled by Gson from the JSON keys named in the
 * SerializedName annotations. It is Serializable so it can be passed through Java serialization.
 * The two show flags have no annotation, start false and are changed through their setters.
 */
package com.lorrarex.kratos.game.texasHoldem.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TexasResultItem implements Serializable {
    private static final long serialVersionUID = -4528476954740792500L;

    @SerializedName("uid")
    private int uid;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("coins")
    private int coins;

    @SerializedName("card_list")
    private List<String> cardList;

    /**
     * Numeric hand rank. TexasCardType.valueOfFromCode turns it into a constant, and unknown
     * values give OTHER.
     */
    @SerializedName("card_type")
    private int cardType;

    @SerializedName("basic_card_list")
    protected List<String> basicCardList;

    private boolean cardTypeShow = false;

    private boolean resultShow = false;

    public List<String> getBasicCardList() {
        return basicCardList;
    }

    @SerializedName("nick")
    private String nick;

    public String getAvatar() {
        return avatar;
    }

    public List<String> getCardList() {
        return cardList;
    }

    public int getCardType() {
        return cardType;
    }

    public int getCoins() {
        return coins;
    }

    public String getNick() {
        return nick;
    }

    public int getUid() {
        return uid;
    }

    public boolean isCardTypeShow() {
        return cardTypeShow;
    }

    public void setCardTypeShow(boolean cardTypeShow) {
        this.cardTypeShow = cardTypeShow;
    }

    public boolean isResultShow() {
        return resultShow;
    }

    public void setResultShow(boolean resultShow) {
        this.resultShow = resultShow;
    }
}
