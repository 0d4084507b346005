/*
 * Key mapper for the query map in ChatUrlHandler.handle: returns the text before the first "=" of
 * a pair through extractKey.
 */
package com.lorrarex.kratos.receiver.process;

final class ChatQueryKey implements com.annimon.stream.function.Function {

    private final static ChatQueryKey INSTANCE = new ChatQueryKey();

    private ChatQueryKey() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object keyVal) {
        return ChatUrlHandler.extractKey((String) keyVal);
    }
}
