/*
 * Stateless singleton function that casts each stream element to a String and returns the result
 * of passing it to LiveRoomUrlHandler.extractRoomOwnerValue.
 */
package com.lorrarex.kratos.receiver.process;

final class ItemKeyMapper implements com.annimon.stream.function.Function {

    private static final ItemKeyMapper INSTANCE = new ItemKeyMapper();

    private ItemKeyMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        String item = (String) o;
        return LiveRoomUrlHandler.extractRoomOwnerValue(item);
    }
}
