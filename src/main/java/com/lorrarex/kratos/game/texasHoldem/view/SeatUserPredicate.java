/*
 * Turns presenter.isSelfUser into an annimon Stream Predicate, so a stream of seat users can be
 * filtered down to those for which isSelfUser returns true.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class SeatUserPredicate implements com.annimon.stream.function.Predicate {
    private final TexasHoldemPresenter presenter;

    private SeatUserPredicate(TexasHoldemPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Predicate create(TexasHoldemPresenter presenter) {
        return new SeatUserPredicate(presenter);
    }

    private static com.annimon.stream.function.Predicate createCopy(TexasHoldemPresenter presenter) {
        return new SeatUserPredicate(presenter);
    }

    @Override
    public boolean test(Object o) {
        // Each element is cast to SeatUser, so a stream of any other type fails with
        // ClassCastException.
        return presenter.isSelfUser(((SeatUser) o));
    }
}
