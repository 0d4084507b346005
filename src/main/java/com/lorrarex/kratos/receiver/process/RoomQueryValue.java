/*
 * Value mapper for the query map in LiveRoomUrlHandler.handle: returns the piece after the first
 * "=" through extractValue, so "sound=0" gives "0".
 */
package com.lorrarex.kratos.receiver.process;

final class RoomQueryValue implements com.annimon.stream.function.Function {

    private final static RoomQueryValue INSTANCE = new RoomQueryValue();

    private RoomQueryValue() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object keyVal) {
        return LiveRoomUrlHandler.extractValue((String) keyVal);
    }
}
