/*
 * Key mapper for CommentUrlHandler's query map: returns the text before the first "=" of a pair
 * through extractKey.
 */
package com.lorrarex.kratos.receiver.process;

final class CommentQueryKey implements com.annimon.stream.function.Function {

    private final static CommentQueryKey INSTANCE = new CommentQueryKey();

    private CommentQueryKey() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object keyVal) {
        return CommentUrlHandler.extractKey((String) keyVal);
    }
}
