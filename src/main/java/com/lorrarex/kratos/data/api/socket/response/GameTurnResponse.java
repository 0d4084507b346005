/*
 * Holds a room id, int flags, the acting user id, a card list string, coin counts, a first-turn
 * flag and a comma-separated operation string. getTexasOperations turns that string into
 * TexasOperationType values, while getOperations returns the raw string.
 */
package com.lorrarex.kratos.data.api.socket.response;

import android.text.TextUtils;

import com.lorrarex.kratos.game.texasHoldem.data.TexasOperationType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameTurnResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -441809944625118039L;
    @SerializedName("rid")
    protected String roomId;

    @SerializedName("blackjack")
    protected int blackJack;
    @SerializedName("bust")
    protected int bust;
    @SerializedName("suspend")
    protected int suspend;

    @SerializedName("from_id")
    protected int fromUserId;

    @SerializedName("card_list")
    protected String cardList;

    @SerializedName("round_coins")
    protected int roundCoins;

    @SerializedName("isFirst")
    protected boolean isFirst;

    @SerializedName("texas_operation")
    protected String texasOperations;

    @SerializedName("user_coins")
    protected int userCoins;



    public String getRoomId() {
        return roomId;
    }

    public int getBlackJack() {
        return blackJack;
    }

    public int getBust() {
        return bust;
    }

    public int getSuspend() {
        return suspend;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public String getCardList() {
        return cardList;
    }

    public int getRoundCoins() {
        return roundCoins;
    }

    // Parses the comma-separated operation codes into operation types
    public List<TexasOperationType> getTexasOperations() {
        // An empty or null string gives null, not an empty list. For "1,3" the string splits into
        // "1" and "3", each piece goes through parseOperationType, and both results are collected.
        // The raw List cast bridges the stream's element type to the declared return type.
        return TextUtils.isEmpty(texasOperations)?null: (List) com.annimon.stream.Stream.of(texasOperations.split(",")).map(GameTurnResponse::parseOperationType).collect(com.annimon.stream.Collectors.toList());
    }

    static TexasOperationType parseOperationType(String code){
        // Integer.valueOf throws NumberFormatException on a blank or non-numeric piece, such as
        // the empty entry that split produces for "1,,3". That exception escapes
        // getTexasOperations.
        return TexasOperationType.valueOfFromCode(Integer.valueOf(code));
    }

    public String getOperations() {
        return texasOperations;
    }

    public int getUserCoins() {
        return userCoins;
    }

    public boolean isFirst() {
        return isFirst;
    }
}
