package com.lorrarex.kratos.receiver.process;

final class RoomQueryKey implements com.a.a.a.e {

    private final static RoomQueryKey INSTANCE = new RoomQueryKey();

    private RoomQueryKey() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object keyVal) {
        return LiveRoomUrlHandler.extractKey((String) keyVal);
    }
}
