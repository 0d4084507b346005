/*
 * Stateless singleton key function for the Collectors.toMap call in NoticePushHandler: it casts
 * each query part to a String and returns NoticePushHandler.getKey of it.
 */
package com.lorrarex.kratos.receiver.process;

final class NoticeKeyMapper implements com.annimon.stream.function.Function {
    private static final NoticeKeyMapper INSTANCE = new NoticeKeyMapper();

    private NoticeKeyMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        String item = (String) o;
        return NoticePushHandler.getKey(item);
    }
}
