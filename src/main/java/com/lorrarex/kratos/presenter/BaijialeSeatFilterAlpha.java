package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Predicate;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;

/**
 * Predicate keeping only seat users the presenter treats as its own seat.
 */
final class BaijialeSeatFilterAlpha implements Predicate {

    private final GameRoomPresenter presenter;

    private BaijialeSeatFilterAlpha(GameRoomPresenter presenter) {
        this.presenter = presenter;
    }

    public static Predicate of(GameRoomPresenter presenter) {
        return new BaijialeSeatFilterAlpha(presenter);
    }

    private static Predicate create(GameRoomPresenter presenter) {
        return new BaijialeSeatFilterAlpha(presenter);
    }

    @Override
    public boolean test(Object data) {
        // Every element must be a SeatUser or the cast throws.
        return presenter.isSelfSeat((SeatUser) data);
    }
}
