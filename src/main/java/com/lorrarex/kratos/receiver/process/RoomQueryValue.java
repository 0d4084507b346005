package com.lorrarex.kratos.receiver.process;

final class RoomQueryValue implements com.a.a.a.e {

    private final static RoomQueryValue INSTANCE = new RoomQueryValue();

    private RoomQueryValue() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object keyVal) {
        return LiveRoomUrlHandler.extractValue((String) keyVal);
    }
}
