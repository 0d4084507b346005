package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Predicate;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;

/**
 * Predicate keeping only seat users the presenter identifies as the current user.
 */
final class BaijialeSeatFilterBeta implements Predicate {

    private final GameRoomPresenter presenter;

    private BaijialeSeatFilterBeta(GameRoomPresenter presenter) {
        this.presenter = presenter;
    }

    public static Predicate of(GameRoomPresenter presenter) {
        return new BaijialeSeatFilterBeta(presenter);
    }

    private static Predicate create(GameRoomPresenter presenter) {
        return new BaijialeSeatFilterBeta(presenter);
    }

    @Override
    public boolean test(Object data) {
        // Elements must be SeatUser, or the cast throws.
        return presenter.isSelfUser((SeatUser) data);
    }
}
