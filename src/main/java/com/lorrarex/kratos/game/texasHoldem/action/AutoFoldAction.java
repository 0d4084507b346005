/*
 * Holds one AutoFoldResponse fixed at construction and returns it through its only getter; nothing
 * else is stored or computed.
 */
package com.lorrarex.kratos.game.texasHoldem.action;

import com.lorrarex.kratos.data.api.socket.response.AutoFoldResponse;

public class AutoFoldAction {
    private final AutoFoldResponse autoFoldResponse;

    public AutoFoldAction(AutoFoldResponse autoFoldResponse) {
        this.autoFoldResponse = autoFoldResponse;
    }

    public AutoFoldResponse getAutoFoldResponse() {
        return autoFoldResponse;
    }
}
