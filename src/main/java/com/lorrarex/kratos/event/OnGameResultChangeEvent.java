/*
 * Bundles three game-result numbers fixed at construction and returned unchanged by the getters,
 * with no range or sign check.
 */
package com.lorrarex.kratos.event;

/**
 * 游戏结果发生改变的Event
 */

public class OnGameResultChangeEvent {
    private final int integral;
    private final int myCoin;
    private final int ownerCoin;

    /**
     * All three parameters are int, so passing them in the wrong order still compiles.
     */
    public OnGameResultChangeEvent(int integral, int myCoin, int ownerCoin) {
        this.integral = integral;
        this.myCoin = myCoin;
        this.ownerCoin = ownerCoin;
    }

    public int getIntegral() {
        return integral;
    }

    public int getMyCoin() {
        return myCoin;
    }

    public int getOwnerCoin() {
        return ownerCoin;
    }
}
