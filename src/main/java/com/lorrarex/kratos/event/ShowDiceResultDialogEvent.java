/*
 * Holds five public final values read directly as fields: an int integral count, two long game
 * coin counts, a double coinAdd and a useCoinAdd flag, all fixed by the single constructor.
 */
package com.lorrarex.kratos.event;

public class ShowDiceResultDialogEvent {
    public final int integralCurrNum;
    public final long gameCoinCurrNum;
    public final long ownerGameCoinNum;
    public final double coinAdd;
    public final boolean useCoinAdd;

    public ShowDiceResultDialogEvent(int integralCurrNum, long gameCoinCurrNum, long ownerGameCoinNum, double coinAdd, boolean useCoinAdd) {
        this.integralCurrNum = integralCurrNum;
        this.gameCoinCurrNum = gameCoinCurrNum;
        this.ownerGameCoinNum = ownerGameCoinNum;
        this.coinAdd = coinAdd;
        this.useCoinAdd = useCoinAdd;
    }
}
