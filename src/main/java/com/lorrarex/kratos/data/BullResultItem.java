/*
 * Holds one player's round result as Gson reads it from the uid, avatar, nick, coins, card_list
 * and card_type keys. It also holds two booleans that start false and change only through their
 * setters.
 */
package com.lorrarex.kratos.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One player's result in a bull or golden-flower round. The two show flags carry no key; they only track local display state.
 */
public class BullResultItem implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName(value = "uid")
    private int uid;
    @SerializedName(value = "avatar")
    private String avatar;
    @SerializedName(value = "nick")
    private String nick;
    @SerializedName(value = "coins")
    private int coins;
    @SerializedName(value = "card_list")
    private String cardList;
    @SerializedName(value = "card_type")
    private int cardType;
    private boolean cardTypeShow = false;
    private boolean resultShow = false;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public String getCardList() {
        return cardList;
    }

    public void setCardList(String cardList) {
        this.cardList = cardList;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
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
