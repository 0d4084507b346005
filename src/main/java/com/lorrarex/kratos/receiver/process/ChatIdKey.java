package com.lorrarex.kratos.receiver.process;

final class ChatIdKey implements com.a.a.a.e {

    private final static ChatIdKey INSTANCE = new ChatIdKey();

    private ChatIdKey() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object keyVal) {
        return ChatUrlHandler.extractIdKey((String) keyVal);
    }
}
