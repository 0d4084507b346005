/*
 * Immutable wrapper for one blackjack auto-card socket response, fixed at construction and exposed
 * through a single getter so event receivers can read it.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.BlackJackAutoCardResponse;

/**
 * 21点强制系统代替要牌事件
 */

public class BlackJackAutoCardEvent {

    private final BlackJackAutoCardResponse blackJackAutoCardResponse;

    public BlackJackAutoCardEvent(BlackJackAutoCardResponse blackJackAutoCardResponse) {
        this.blackJackAutoCardResponse = blackJackAutoCardResponse;
    }

    public BlackJackAutoCardResponse getBlackJackAutoCardResponse() {
        return blackJackAutoCardResponse;
    }

}
