/*
 * Stateless reduce step for LiveListPresenter.deleteLives that appends each room id to the running
 * result through LiveListPresenter.joinIds, so "a,b" and "c" give "a,b,c".
 */
package com.lorrarex.kratos.presenter;

final class RoomIdJoiner implements com.annimon.stream.function.BiFunction {

    private static final RoomIdJoiner INSTANCE = new RoomIdJoiner();

    private RoomIdJoiner() {
    }

    public static com.annimon.stream.function.BiFunction get() {
        return INSTANCE;
    }

    @Override // com.annimon.stream.function.BiFunction
    public Object apply(Object ids, Object roomId) {
        return LiveListPresenter.joinIds((String) ids, (String) roomId);
    }
}
