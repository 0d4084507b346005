package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.SlotMachine.TotalCoinsProvider;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlackJackBetInfo implements TotalCoinsProvider, Serializable {

    private static final long serialVersionUID = -8516591346929943560L;

    @SerializedName("gid")
    private final int gameId = GameType.BLACK_JACK.getCode();

    @SerializedName("normal")
    private final Integer normalCoinCount;

    @SerializedName("luck")
    private final Integer luckyCoinCount;

    /**
     * Not final: stays null after the two-argument constructor until setTotalCoins runs, and Gson
     * leaves a null field out by default.
     */
    @SerializedName("total_coins")
    private Integer totalCoins;

    public BlackJackBetInfo(Integer normalCoinCount, Integer luckyCoinCount) {
        this.normalCoinCount = normalCoinCount;
        this.luckyCoinCount = luckyCoinCount;
    }

    public BlackJackBetInfo(Integer normalCoinCount, Integer luckyCoinCount, Integer totalCoins) {
        this.normalCoinCount = normalCoinCount;
        this.luckyCoinCount = luckyCoinCount;
        this.totalCoins = totalCoins;
    }

    public void setTotalCoins(Integer totalCoins) {
        this.totalCoins = totalCoins;
    }

    @Override
    public int getTotalCoins() {
        // A null total reads as 0. With stakes 10 and 5 and no total, this returns 0 while
        // getAllBetCoin returns 15.
        return null == totalCoins ? 0 : totalCoins;
    }

    /**
     * Each null stake adds nothing, so (null, null) yields 0.
     */
    public int getAllBetCoin() {
        int allBetCount = 0;
        if (null != normalCoinCount)
            allBetCount += normalCoinCount;
        if (null != luckyCoinCount)
            allBetCount += luckyCoinCount;
        return allBetCount;
    }

}
