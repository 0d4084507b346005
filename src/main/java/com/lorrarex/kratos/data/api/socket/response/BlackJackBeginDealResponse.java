/*
 * Extends BeginDealResponse with a string-keyed map of BlackJackCardInfo read from "cardinfo", so
 * one message carries the base deal data plus per-key card details.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class BlackJackBeginDealResponse extends BeginDealResponse {

    private static final long serialVersionUID = 5432179725108754094L;


    @SerializedName("cardinfo")
    protected Map<String, BlackJackCardInfo> cardInfoMap;

    public Map<String, BlackJackCardInfo> getCardInfoMap() {
        return cardInfoMap;
    }

    public void setCardInfoMap(Map<String, BlackJackCardInfo> cardInfoMap) {
        this.cardInfoMap = cardInfoMap;
    }
}
