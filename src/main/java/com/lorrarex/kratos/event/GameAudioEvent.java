/*
 * Wraps one GameAudioResponse, stored at construction and returned as the same reference.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.GameAudioResponse;

public class GameAudioEvent {
    private GameAudioResponse response;

    public GameAudioEvent(GameAudioResponse response) {
        this.response = response;
    }

    public GameAudioResponse getResponse() {
        return response;
    }
}
