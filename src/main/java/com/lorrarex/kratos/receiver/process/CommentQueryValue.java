/*
 * Value mapper for CommentUrlHandler's query map: returns the piece after the first "=" through
 * extractValue, so "a=b=c" gives "b".
 */
package com.lorrarex.kratos.receiver.process;

final class CommentQueryValue implements com.annimon.stream.function.Function {

    private final static CommentQueryValue INSTANCE = new CommentQueryValue();

    private CommentQueryValue() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object keyVal) {
        return CommentUrlHandler.extractValue((String) keyVal);
    }
}
