/*
 * Wrapper whose final field holds one TexasHoldemAllInResponse, set once in the constructor and
 * handed back unchanged by the getter; it holds no other state.
 */
package com.lorrarex.kratos.game.texasHoldem.action;

import com.lorrarex.kratos.game.texasHoldem.data.response.TexasHoldemAllInResponse;

public class AllInAction {
    private final TexasHoldemAllInResponse allInResponse;

    public AllInAction(TexasHoldemAllInResponse allInResponse) {
        this.allInResponse = allInResponse;
    }

    public TexasHoldemAllInResponse getAllInResponse() {
        return allInResponse;
    }
}
