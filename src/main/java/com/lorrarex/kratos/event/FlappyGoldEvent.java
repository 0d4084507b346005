/*
 * Wraps one FlappyGoldResponse from the socket responses, stored at construction and returned as
 * the same reference.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.FlappyGoldResponse;

public class FlappyGoldEvent {
    private final FlappyGoldResponse flappyGoldResponse;

    public FlappyGoldEvent(FlappyGoldResponse flappyGoldResponse) {
        this.flappyGoldResponse = flappyGoldResponse;
    }

    public FlappyGoldResponse getFlappyGoldResponse() {
        return flappyGoldResponse;
    }
}
