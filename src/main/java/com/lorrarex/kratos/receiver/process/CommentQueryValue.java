package com.lorrarex.kratos.receiver.process;

final class CommentQueryValue implements com.a.a.a.e {

    private final static CommentQueryValue INSTANCE = new CommentQueryValue();

    private CommentQueryValue() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object keyVal) {
        return CommentUrlHandler.extractValue((String) keyVal);
    }
}
