/*
 * Adapts GameTurnResponse.parseOperationType to the stream library's Function interface, so it can
 * be passed to map-style calls.
 */
package com.lorrarex.kratos.data.api.socket.response;

final class TexasOperationFunction implements com.annimon.stream.function.Function {

    /**
     * The private constructor means the one static instance below is the only one.
     */
    private TexasOperationFunction() {
    }

    private static final TexasOperationFunction instance = new TexasOperationFunction();

    public static com.annimon.stream.function.Function getInstance() {
        return instance;
    }

    /**
     * The input is cast to String, so passing any other type throws ClassCastException.
     */
    @Override
    public Object apply(Object value) {
        return GameTurnResponse.parseOperationType((String) value);
    }
}
