package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.SlotMachine.TotalCoinsProvider;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaijialeBetInfo implements TotalCoinsProvider, Serializable {

    private static final long serialVersionUID = -4131031435917945968L;
    @SerializedName("gid")
    private final int gameId = GameType.BAIJIALE.getCode();

    @SerializedName("normal")
    private final Integer normalCoinCount;

    @SerializedName("pair")
    private final Integer pairCoinCount;

    public BaijialeBetInfo(Integer normalCoinCount, Integer pairCoinCount) {
        this.normalCoinCount = normalCoinCount;
        this.pairCoinCount = pairCoinCount;
    }

    /**
     * A null stake counts as zero. For example, (5, null) gives 5 and (5, 3) gives 8; int addition
     * wraps silently if the sum exceeds Integer.MAX_VALUE.
     */
    public int getAllBetCoin() {
        int allBetCount = 0;
        if (null != normalCoinCount)
            allBetCount += normalCoinCount;
        if (null != pairCoinCount)
            allBetCount += pairCoinCount;
        return allBetCount;
    }

    /**
     * Here the reported total is just the stake sum, whereas BlackJackBetInfo reports a separately
     * stored total.
     */
    @Override
    public int getTotalCoins() {
        return getAllBetCoin();
    }
}
