package com.lorrarex.kratos.receiver.process;

final class ChatQueryValue implements com.a.a.a.e {

    private final static ChatQueryValue INSTANCE = new ChatQueryValue();

    private ChatQueryValue() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object keyVal) {
        return ChatUrlHandler.extractValue((String) keyVal);
    }
}
