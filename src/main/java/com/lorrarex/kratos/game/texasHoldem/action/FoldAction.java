/*
 * Holds one FoldResponse assigned in the constructor and exposes it read-only through the getter.
 */
package com.lorrarex.kratos.game.texasHoldem.action;

import com.lorrarex.kratos.game.texasHoldem.data.response.FoldResponse;

public class FoldAction {
    private final FoldResponse foldResponse;

    public FoldAction(FoldResponse foldResponse) {
        this.foldResponse = foldResponse;
    }

    public FoldResponse getFoldResponse() {
        return foldResponse;
    }
}
