/*
 * Carries a room id, user id, public cards, a card list and a card type. Unlike most sibling
 * payloads it reads "uid" as a String. Both card lists stay raw strings for callers to parse.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class GameAutoPubCardResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 8298112490562359475L;

    @SerializedName("rid")
    protected String roomId;

    @SerializedName("uid")
    protected String userId;

    @SerializedName("pub_card_list")
    protected String pubCardList;

    @SerializedName("card_list")
    protected String cardList;

    /**
     * A numeric card type code that stays 0 when "card_type" is absent.
     */
    @SerializedName("card_type")
    protected int cardType;

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPubCardList() {
        return pubCardList;
    }

    public String getCardList() {
        return cardList;
    }

    public int getCardType() {
        return cardType;
    }
}
