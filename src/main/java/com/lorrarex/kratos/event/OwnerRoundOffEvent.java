/*
 * Carries a flag and a double amount; the constructor stores the amount whatever the flag is, and
 * no link between the two is enforced.
 */
package com.lorrarex.kratos.event;

public class OwnerRoundOffEvent {
    private final boolean isUseCoinAdd;
    private final double coinAdd;

    public OwnerRoundOffEvent(boolean isUseCoinAdd,  double coinAdd) {
        this.isUseCoinAdd = isUseCoinAdd;
        this.coinAdd = coinAdd;
    }


    public boolean isUseCoinAdd() {
        return isUseCoinAdd;
    }

    public double getCoinAdd() {
        return coinAdd;
    }
}
