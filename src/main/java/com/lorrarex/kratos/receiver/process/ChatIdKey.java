/*
 * Key mapper for the query map in buildChatIntent: returns the text before the first "=" of a pair
 * through ChatUrlHandler.extractIdKey.
 */
package com.lorrarex.kratos.receiver.process;

final class ChatIdKey implements com.annimon.stream.function.Function {

    private final static ChatIdKey INSTANCE = new ChatIdKey();

    private ChatIdKey() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object keyVal) {
        return ChatUrlHandler.extractIdKey((String) keyVal);
    }
}
