/*
 * Bet payload for HappyBull, sent inside HappyBullBetRequest. It holds normal and total coin
 * counts, banker and raise multipliers, a user multiplier, and fold and all-in ints. Only the two
 * coin counts come through the constructor: totalCoins and userMul can be set later, and the other
 * fields have no setter here.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HappyBullBetInfo implements Serializable {
    private static final long serialVersionUID = -2823068257261139456L;
    @SerializedName("normal")
    private Integer normalCoinCount;
    @SerializedName("total_coins")
    private Integer totalCoins;
    /**
     * Never assigned in this class, so a newly built instance holds null here and in raiseMul.
     */
    @SerializedName("baseBankerMul")
    private Integer baseBankerMul;
    @SerializedName("raiseMul")
    private Integer raiseMul;
    /**
     * These primitive ints, like fold and allIn, default to 0 until they are set.
     */
    @SerializedName("user_mul")
    private int userMul;
    @SerializedName("fold")
    private int fold;
    @SerializedName("all_in")
    private int allIn;

    public HappyBullBetInfo(Integer normalCoinCount, Integer totalCoins) {
        this.normalCoinCount = normalCoinCount;
        this.totalCoins = totalCoins;
    }

    public Integer getNormalCoinCount() {
        return normalCoinCount;
    }

    public Integer getTotalCoins() {
        return totalCoins;
    }

    public Integer getBaseBankerMul() {
        return baseBankerMul;
    }

    public Integer getRaiseMul() {
        return raiseMul;
    }

    public void setTotalCoins(Integer totalCoins) {
        this.totalCoins = totalCoins;
    }

    public int getUserMul() {
        return userMul;
    }

    public void setUserMul(int userMul) {
        this.userMul = userMul;
    }

    public int getFold() {
        return fold;
    }

    public int getAllIn() {
        return allIn;
    }
}
