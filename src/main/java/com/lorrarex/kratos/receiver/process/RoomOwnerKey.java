package com.lorrarex.kratos.receiver.process;

final class RoomOwnerKey implements com.a.a.a.e {

    private final static RoomOwnerKey INSTANCE = new RoomOwnerKey();

    private RoomOwnerKey() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object keyVal) {
        return LiveRoomUrlHandler.extractRoomOwnerKey((String) keyVal);
    }
}
