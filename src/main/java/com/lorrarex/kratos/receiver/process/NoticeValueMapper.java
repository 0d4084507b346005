/*
 * Stateless singleton value function for the Collectors.toMap call in NoticePushHandler: it casts
 * each query part to a String and returns NoticePushHandler.getValue of it.
 */
package com.lorrarex.kratos.receiver.process;

final class NoticeValueMapper implements com.annimon.stream.function.Function {

    private static final NoticeValueMapper INSTANCE = new NoticeValueMapper();

    private NoticeValueMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        String item = (String) o;
        return NoticePushHandler.getValue(item);
    }
}
