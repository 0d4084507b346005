/*
 * Carries one TexasHoldemRaiseResponse; the field is final, so the getter returns exactly the
 * reference given to the constructor.
 */
package com.lorrarex.kratos.game.texasHoldem.action;

import com.lorrarex.kratos.game.texasHoldem.data.response.TexasHoldemRaiseResponse;

public class RaiseAction {
    private final TexasHoldemRaiseResponse raiseResponse;

    public RaiseAction(TexasHoldemRaiseResponse raiseResponse) {
        this.raiseResponse = raiseResponse;
    }

    public TexasHoldemRaiseResponse getRaiseResponse() {
        return raiseResponse;
    }
}
