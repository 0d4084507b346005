/*
 * Value mapper for the query map in ChatUrlHandler.handle: returns the piece after the first "="
 * through extractValue, so "a=b=c" gives "b".
 */
package com.lorrarex.kratos.receiver.process;

final class ChatQueryValue implements com.annimon.stream.function.Function {

    private final static ChatQueryValue INSTANCE = new ChatQueryValue();

    private ChatQueryValue() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object keyVal) {
        return ChatUrlHandler.extractValue((String) keyVal);
    }
}
