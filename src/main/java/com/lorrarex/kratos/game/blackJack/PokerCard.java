/*
 * Splits a card number into a suit and a rank within that suit. For example, 14 gives CLUB (code
 * 1) and rank 14 - 1 * 13 = 1.
 */
package com.lorrarex.kratos.game.blackJack;

public class PokerCard {

    private final int pokerNum;
    private final PokerType  type;
    private final int rank;

    public PokerCard(int pokerNum){
        this.pokerNum = pokerNum;
        type = PokerType.valueFromPokerNum(pokerNum);
        rank = pokerNum - type.getCode() * 13;
    }

    public PokerType getType() {
        return type;
    }

    public int getPokerNum() {
        return pokerNum;
    }

    public int getRank() {
        return rank;
    }
}
