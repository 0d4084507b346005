/*
 * Stateless mapping Function shared as one INSTANCE; apply casts its input to String and returns
 * TexasUpperResultItem.parseCardOne of it, so a non-String input throws ClassCastException.
 */
package com.lorrarex.kratos.game;

final class TexasResultMapperOne implements com.annimon.stream.function.Function {
    private static final TexasResultMapperOne INSTANCE;
    private TexasResultMapperOne() {
    }

    static {
        TexasResultMapperOne texasResultMapperOne = new TexasResultMapperOne();
        INSTANCE = texasResultMapperOne;
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    public Object apply(Object cardStr) {
        return TexasUpperResultItem.parseCardOne((String) cardStr);
    }
}
