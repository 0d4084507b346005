/*
 * Bet payload nested in FlappyBirdRequest, carrying a normal coin count and a fixed game id.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.game.GameType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlappyBirdBetInfo implements Serializable {
    private static final long serialVersionUID = -3843956073999249891L;
    /**
     * Fixed to the code of GameType.BAIJIALE for every instance, and no constructor argument
     * changes it.
     */
    @SerializedName("gid")
    private final int gameId = GameType.BAIJIALE.getCode();
    @SerializedName("normal")
    private final Integer normalCoinCount;
    @SerializedName("total_coins")
    private final Integer totalCoins;

    public FlappyBirdBetInfo(Integer normalCoinCount) {
        this.normalCoinCount = normalCoinCount;
        // Always null here, because the constructor takes only the normal count.
        this.totalCoins = null;
    }

    public Integer getNormalCoinCount() {
        return normalCoinCount;
    }

    public Integer getTotalCoins() {
        return totalCoins;
    }
}
