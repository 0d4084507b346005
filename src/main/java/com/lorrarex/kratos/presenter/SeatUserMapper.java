package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

/**
 * Stateless mapper from a seat user to its seat user id; one shared instance.
 */
final class SeatUserMapper implements com.a.a.a.e {
    private static final SeatUserMapper INSTANCE = new SeatUserMapper();
    private SeatUserMapper() {
    }
    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }
    @Override
    public Object apply(Object seatUser) {
        // Non-SeatUser items make the cast throw.
        return SeatPresenter.extractSeatUserId(((SeatUser) seatUser));
    }
}
