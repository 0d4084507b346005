/*
 * Key mapper for the room-owner map in LiveRoomUrlHandler.buildLiveIntent: returns the text before
 * the first "=" of a pair through extractRoomOwnerKey.
 */
package com.lorrarex.kratos.receiver.process;

final class RoomOwnerKey implements com.annimon.stream.function.Function {

    private final static RoomOwnerKey INSTANCE = new RoomOwnerKey();

    private RoomOwnerKey() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object keyVal) {
        return LiveRoomUrlHandler.extractRoomOwnerKey((String) keyVal);
    }
}
