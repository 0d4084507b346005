/*
 * Immutable wrapper for one blackjack user-double socket response, fixed at construction and
 * exposed through a single getter so event receivers can read it.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.BlackJackUserDoubleResponse;

/**
 * 21点用户加倍事件
 */

public class BlackJackUserDoubleEvent {

    private final BlackJackUserDoubleResponse blackJackUserDoubleResponse;

    public BlackJackUserDoubleEvent(BlackJackUserDoubleResponse blackJackUserDoubleResponse) {
        this.blackJackUserDoubleResponse = blackJackUserDoubleResponse;
    }

    public BlackJackUserDoubleResponse getBlackJackUserDoubleResponse() {
        return blackJackUserDoubleResponse;
    }
}
