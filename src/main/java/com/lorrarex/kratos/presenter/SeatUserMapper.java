/*
 * A stateless stream function that maps each SeatUser to whatever the static
 * SeatPresenter.extractSeatUserId returns for it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.SeatUser;

final class SeatUserMapper implements com.annimon.stream.function.Function {
    /**
     * The class has no fields, so one shared instance serves every stream.
     */
    private static final SeatUserMapper INSTANCE = new SeatUserMapper();
    private SeatUserMapper() {
    }
    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }
    @Override
    public Object apply(Object seatUser) {
        return SeatPresenter.extractSeatUserId(((SeatUser) seatUser));
    }
}
