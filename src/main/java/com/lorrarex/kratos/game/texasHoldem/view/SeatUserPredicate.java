package com.lorrarex.kratos.game.texasHoldem.view;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

/**
 * Predicate that passes a SeatUser when the presenter says it is the current user; the element
 * must be a SeatUser or the cast fails.
 */
final class SeatUserPredicate implements com.a.a.a.h {
    private final TexasHoldemPresenter presenter;

    private SeatUserPredicate(TexasHoldemPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.a.a.a.h create(TexasHoldemPresenter presenter) {
        return new SeatUserPredicate(presenter);
    }

    private static com.a.a.a.h createCopy(TexasHoldemPresenter presenter) {
        return new SeatUserPredicate(presenter);
    }

    @Override
    public boolean test(Object o) {
        return presenter.isSelfUser(((SeatUser) o));
    }
}
