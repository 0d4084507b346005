package com.lorrarex.kratos.receiver.process;

final class ChatIdValue implements com.a.a.a.e {

    private final static ChatIdValue INSTANCE = new ChatIdValue();

    private ChatIdValue() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object keyVal) {
        return ChatUrlHandler.extractIdValue((String) keyVal);
    }
}
