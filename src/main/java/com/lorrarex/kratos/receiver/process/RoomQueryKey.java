/*
 * Key mapper for the query map in LiveRoomUrlHandler.handle: returns the text before the first "="
 * of a pair through extractKey.
 */
package com.lorrarex.kratos.receiver.process;

final class RoomQueryKey implements com.annimon.stream.function.Function {

    private final static RoomQueryKey INSTANCE = new RoomQueryKey();

    private RoomQueryKey() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object keyVal) {
        return LiveRoomUrlHandler.extractKey((String) keyVal);
    }
}
