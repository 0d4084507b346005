/*
 * A stream predicate that keeps a SeatUser exactly when the seat presenter's isSelf returns true
 * for it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class SeatUserFilter2 implements com.annimon.stream.function.Predicate {
    private final SeatPresenter seatPresenter;
    private SeatUserFilter2(SeatPresenter seatPresenter) {
        this.seatPresenter = seatPresenter;
    }
    public static com.annimon.stream.function.Predicate create(SeatPresenter seatPresenter) {
        return new SeatUserFilter2(seatPresenter);
    }
    @Override
    public boolean test(Object seatUser) {
        // A non-null element that is not a SeatUser fails the cast before isSelf runs.
        return seatPresenter.isSelf((SeatUser) seatUser);
    }
}
