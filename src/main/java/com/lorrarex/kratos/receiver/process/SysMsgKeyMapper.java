package com.lorrarex.kratos.receiver.process;

/**
 * Singleton mapper giving the key part of a "key=value" system message query item.
 */
final class SysMsgKeyMapper implements com.annimon.stream.function.Function {

    private static final SysMsgKeyMapper INSTANCE = new SysMsgKeyMapper();

    private SysMsgKeyMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        String item = (String) o;
        return SysMsgPushHandler.getKey(item);
    }
}
