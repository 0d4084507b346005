package com.lorrarex.kratos.receiver.process;

/**
 * Singleton mapper giving the key part of a "key=value" system message query item.
 */
final class SysMsgKeyMapper implements com.a.a.a.e {

    private static final SysMsgKeyMapper INSTANCE = new SysMsgKeyMapper();

    private SysMsgKeyMapper() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        String item = (String) o;
        return SysMsgPushHandler.getKey(item);
    }
}
