/*
 * Immutable wrapper around one PlayerCallPhoneStateResponse; the getter returns the constructor's
 * argument unchanged, and because nothing checks it, a null argument is stored as null.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.PlayerCallPhoneStateResponse;

public class PlayerCallPhoneStateEvent {
    private final PlayerCallPhoneStateResponse playerCallPhoneStateResponse;

    public PlayerCallPhoneStateEvent(PlayerCallPhoneStateResponse playerCallPhoneStateResponse) {
        this.playerCallPhoneStateResponse = playerCallPhoneStateResponse;
    }

    public PlayerCallPhoneStateResponse getPlayerCallPhoneStateResponse() {
        return playerCallPhoneStateResponse;
    }
}
