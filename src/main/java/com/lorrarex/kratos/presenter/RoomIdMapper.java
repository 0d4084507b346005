/*
 * Stateless mapper that takes the room id of each selected LiveDetail via
 * LiveListPresenter.roomIdOf, feeding the RoomIdJoiner reduce that builds the comma-separated
 * string for deleteRooms.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.LiveDetail;

final class RoomIdMapper implements com.annimon.stream.function.Function {

    private static final RoomIdMapper INSTANCE = new RoomIdMapper();

    private RoomIdMapper() {
    }

    public static com.annimon.stream.function.Function get() {
        return INSTANCE;
    }

    @Override // com.annimon.stream.function.Function
    public Object apply(Object liveDetail) {
        return LiveListPresenter.roomIdOf((LiveDetail) liveDetail);
    }
}
