/*
 * Holds a room id, acting user id, a new card, bust and suspend flags, a per-user multiplier, pot,
 * bet coins and a multiplier. No field has a setter, so all keep the values Gson parsed.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class GameUserCallResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 1984731858598083178L;
    @SerializedName("rid")
    protected String roomId;

    @SerializedName("from_id")
    protected int fromUserId;

    @SerializedName("new_card")
    protected int newCard;
    @SerializedName("bust")
    protected int bust;
    @SerializedName("suspend")
    protected int suspend;

    /**
     * Private, unlike the other fields, so subclasses can reach it only through getUsreMul. Its
     * key "user_mul" is separate from "mul".
     */
    @SerializedName("user_mul")
    private int usreMul;

    @SerializedName("pot")
    protected int pot;

    @SerializedName("bet_coins")
    protected int betCoins;

    @SerializedName("mul")
    protected int mul;


    public String getRoomId() {
        return roomId;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public int getSuspend() {
        return suspend;
    }

    public int getBust() {
        return bust;
    }

    public int getNewCard() {
        return newCard;
    }

    public int getPot() {
        return pot;
    }

    public int getBetCoins() {
        return betCoins;
    }

    public int getMul() {
        return mul;
    }

    public int getUsreMul() {
        return usreMul;
    }
}
