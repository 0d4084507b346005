package com.lorrarex.kratos.receiver.process;

/**
 * Singleton mapper giving the key part of a "key=value" query item.
 */
final class NoticeKeyMapper implements com.a.a.a.e {
    private static final NoticeKeyMapper INSTANCE = new NoticeKeyMapper();

    private NoticeKeyMapper() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        String item = (String) o;
        return NoticePushHandler.getKey(item);
    }
}
