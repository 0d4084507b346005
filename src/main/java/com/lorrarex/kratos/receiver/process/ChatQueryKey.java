package com.lorrarex.kratos.receiver.process;

final class ChatQueryKey implements com.a.a.a.e {

    private final static ChatQueryKey INSTANCE = new ChatQueryKey();

    private ChatQueryKey() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object keyVal) {
        return ChatUrlHandler.extractKey((String) keyVal);
    }
}
