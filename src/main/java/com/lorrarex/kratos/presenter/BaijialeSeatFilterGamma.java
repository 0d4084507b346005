package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Predicate;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;

/**
 * Predicate keeping only seat users that are the current user, by the presenter's isUserSelf
 * check.
 */
final class BaijialeSeatFilterGamma implements Predicate {

    private final GameRoomPresenter presenter;

    private BaijialeSeatFilterGamma(GameRoomPresenter presenter) {
        this.presenter = presenter;
    }

    public static Predicate of(GameRoomPresenter presenter) {
        return new BaijialeSeatFilterGamma(presenter);
    }

    private static Predicate create(GameRoomPresenter presenter) {
        return new BaijialeSeatFilterGamma(presenter);
    }

    @Override
    public boolean test(Object data) {
        // Elements must be SeatUser, or the cast throws.
        return presenter.isUserSelf((SeatUser) data);
    }
}
