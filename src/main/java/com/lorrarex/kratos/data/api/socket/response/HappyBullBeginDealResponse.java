/*
 * Holds a card_list string and a room id from a socket message, plus two local flags that callers
 * switch through setters.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

public class HappyBullBeginDealResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -1473669284812658096L;

    @SerializedName("card_list")
    protected String cardList;

    /**
     * Realm's Ignore annotation marks this field to be skipped by Realm persistence, so the value
     * lives only on this object.
     */
    @Ignore
    protected boolean isShowed;

    @Ignore
    protected boolean isShow;

    @SerializedName("rid")
    protected String roomId;

    /**
     * Returns the raw card_list string as read; it is not parsed into a map.
     */
    public String getCardInfoMap() {
        return cardList;
    }

    public void setCardList(String cardList) {
        this.cardList = cardList;
    }

    public boolean isShowed() {
        return isShowed;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setShowed(boolean showed) {
        isShowed = showed;
    }
}
