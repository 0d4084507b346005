/*
 * Holds an incoming raise notice with the room, acting user, coins bet and pot, plus the extra
 * mul, uid, isFirst and user_mul keys, each exposed by a read-only getter.
 */
package com.lorrarex.kratos.game.texasHoldem.data.response;

import com.lorrarex.kratos.data.api.socket.response.SocketBaseResponse;
import com.google.gson.annotations.SerializedName;

public class TexasHoldemRaiseResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -5181825041672647565L;

    @SerializedName("rid")
    protected String roomId;

    /**
     * fromId and userId are read from separate keys, from_id and uid, so the two values can
     * differ.
     */
    @SerializedName("from_id")
    protected int fromId;

    @SerializedName("bet_coins")
    protected int betCoins;

    @SerializedName("pot")
    protected int pot;

    @SerializedName("mul")
    private int mul;

    @SerializedName("uid")
    protected int userId;

    @SerializedName("isFirst")
    protected boolean isFirst;

    /**
     * Callers reach this field through getUserMul, so the getter's name is the one they see, while
     * the JSON key is user_mul.
     */
    @SerializedName("user_mul")
    private int usreMul;

    public String getRoomId() {
        return roomId;
    }

    public int getFromId() {
        return fromId;
    }

    public int getBetCoins() {
        return betCoins;
    }

    public int getPot() {
        return pot;
    }

    public int getMul() {
        return mul;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public int getUserMul() {
        return usreMul;
    }
}
