/*
 * Value mapper for the query map in buildChatIntent: returns the piece after the first "=" through
 * extractIdValue, so "a=b=c" gives "b".
 */
package com.lorrarex.kratos.receiver.process;

final class ChatIdValue implements com.annimon.stream.function.Function {

    private final static ChatIdValue INSTANCE = new ChatIdValue();

    private ChatIdValue() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object keyVal) {
        return ChatUrlHandler.extractIdValue((String) keyVal);
    }
}
