/*
 * Immutable wrapper for one blackjack user-suspend socket response, fixed at construction and
 * exposed through a single getter so event receivers can read the result.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.BlackJackUserSuspendResponse;

/**
 * 21点用户停牌事件
 */

public class BlackJackUserSuspendEvent {

    private final BlackJackUserSuspendResponse blackJackUserSuspendResponse;

    public BlackJackUserSuspendEvent(BlackJackUserSuspendResponse blackJackUserSuspendResponse) {
        this.blackJackUserSuspendResponse = blackJackUserSuspendResponse;
    }

    public BlackJackUserSuspendResponse getBlackJackUserSuspendResponse() {
        return blackJackUserSuspendResponse;
    }

}
