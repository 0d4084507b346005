/*
 * Wraps a single TexasHoldemCheckResponse supplied at construction; because the field is final,
 * the getter always returns that same reference.
 */
package com.lorrarex.kratos.game.texasHoldem.action;

import com.lorrarex.kratos.game.texasHoldem.data.response.TexasHoldemCheckResponse;

public class CheckAction {
    private final TexasHoldemCheckResponse checkResponse;

    public CheckAction(TexasHoldemCheckResponse checkResponse) {
        this.checkResponse = checkResponse;
    }

    public TexasHoldemCheckResponse getCheckResponse() {
        return checkResponse;
    }
}
