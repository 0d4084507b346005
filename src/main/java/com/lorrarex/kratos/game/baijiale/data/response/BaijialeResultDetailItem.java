/*
 * Holds one seat's round result as Gson reads it from JSON: player id, coins, nickname, avatar,
 * dealt cards, point value and pair flag. BaijialeSeatItemView.bindSeat reads the card list, digit
 * and pair to draw cards and labels. isShow and isShowed carry no key annotation and change
 * through setters.
 */
package com.lorrarex.kratos.game.baijiale.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaijialeResultDetailItem implements Serializable{

    private static final long serialVersionUID = -8895687959323145287L;

    @SerializedName("uid") protected int userId;

    @SerializedName("coins")
    protected int coins;

    @SerializedName("nick")
    protected String nickName;

    @SerializedName("avatar")
    protected String avatarUrl;

    /**
     * Comma-separated decimal card codes; bindSeat splits on commas, and each piece must parse as
     * an int.
     */
    @SerializedName("card_list")
    protected String cardList;

    /**
     * Boxed, so it stays null when the JSON omits the key, while the int fields default to 0.
     */
    @SerializedName("pair_coins")
    protected Integer pairCoins;

    @SerializedName("digit")
    protected int digit;

    /**
     * A value of 1 makes the seat view show the pair label before the point value.
     */
    @SerializedName("pair")
    protected int pair;

    protected boolean isShow;

    protected boolean isShowed;

    public int getUserId() {
        return userId;
    }

    public int getCoins() {
        return coins;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCardList() {
        return cardList;
    }

    public Integer getPairCoins() {
        return pairCoins;
    }

    public int getDigit() {
        return digit;
    }

    public int getPair() {
        return pair;
    }

    public void setPair(int pair) {
        this.pair = pair;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShow() {
        return isShow;
    }

    public boolean isShowed() {
        return isShowed;
    }

    public void setShowed(boolean isShowed) {
        this.isShowed = isShowed;
    }
}
