package com.lorrarex.kratos.receiver.process;

final class CommentQueryKey implements com.a.a.a.e {

    private final static CommentQueryKey INSTANCE = new CommentQueryKey();

    private CommentQueryKey() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object keyVal) {
        return CommentUrlHandler.extractKey((String) keyVal);
    }
}
