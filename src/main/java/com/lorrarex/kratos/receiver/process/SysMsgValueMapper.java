/*
 * Stateless singleton value function for the Collectors.toMap call in SysMsgPushHandler: it casts
 * each query part to a String and returns SysMsgPushHandler.getValue of it.
 */
package com.lorrarex.kratos.receiver.process;

final class SysMsgValueMapper implements com.annimon.stream.function.Function {
    private static final SysMsgValueMapper INSTANCE = new SysMsgValueMapper();

    private SysMsgValueMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        String item = (String) o;
        return SysMsgPushHandler.getValue(item);
    }
}
