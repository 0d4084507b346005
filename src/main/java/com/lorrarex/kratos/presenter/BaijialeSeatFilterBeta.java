package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Predicate;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;

/**
 * Predicate keeping only seat users the presenter identifies as the current user.
 */
final class BaijialeSeatFilterBeta implements h {

    private final GameRoomPresenter presenter;

    private BaijialeSeatFilterBeta(GameRoomPresenter presenter) {
        this.presenter = presenter;
    }

    public static h of(GameRoomPresenter presenter) {
        return new BaijialeSeatFilterBeta(presenter);
    }

    private static h create(GameRoomPresenter presenter) {
        return new BaijialeSeatFilterBeta(presenter);
    }

    @Override
    public boolean test(Object data) {
        // Elements must be SeatUser, or the cast throws.
        return presenter.isSelfUser((SeatUser) data);
    }
}
