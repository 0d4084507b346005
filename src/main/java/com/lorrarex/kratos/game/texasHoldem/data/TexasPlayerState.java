/*
 * Holds per-seat hold'em state on top of the generic seat holder: the amount bet so far, whether
 * the hand type is shown, the settlement result, a player-type code and the hand's cards. reset
 * returns all of these fields to their defaults for a new hand and does not touch anything held by
 * the parent class.
 */
package com.lorrarex.kratos.game.texasHoldem.data;

import com.lorrarex.kratos.data.api.socket.request.HappyBullBetInfo;
import com.lorrarex.kratos.game.GameSeatHolder;

public class TexasPlayerState extends GameSeatHolder<HappyBullBetInfo> {
    // 已下的赌注
    private int betAmount;
    // 牌型状态
    private boolean cardTypeShown;
    // 结果信息
    private TexasResultItem resultItem;

    /**
     * Holds a raw integer code. The 0 left by reset matches none of the TexasPlayerType codes, so
     * decoding it gives OTHER.
     */
    private int playerType;

    // 手牌, comma-separated card numbers; null while the seat's cards are not known
    public String cards;

    public void setBetAmount(int betAmount) {
        this.betAmount = betAmount;
    }

    public int getBetAmount() {
        return betAmount;
    }

    public void setCardTypeShown(boolean cardTypeShown) {
        this.cardTypeShown = cardTypeShown;
    }

    public boolean isCardTypeShown() {
        return cardTypeShown;
    }

    public void setResultItem(TexasResultItem resultItem) {
        this.resultItem = resultItem;
    }

    public TexasResultItem getResultItem() {
        return resultItem;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public int getPlayerType() {
        return playerType;
    }

    public String getCards() {
        return cards;
    }

    public void reset() {
        betAmount = 0;
        cardTypeShown = false;
        resultItem = null;
        playerType = 0;
        cards = null;
    }
}
