/*
 * Stateless mapping Function shared as one INSTANCE; apply casts its input to String and returns
 * TexasUpperResultItem.parseCardTwo of it, so a non-String input throws ClassCastException.
 */
package com.lorrarex.kratos.game;

final class TexasResultMapperTwo implements com.annimon.stream.function.Function {
    private static final TexasResultMapperTwo INSTANCE;
    private TexasResultMapperTwo() {
    }

    static {
        TexasResultMapperTwo texasResultMapperTwo = new TexasResultMapperTwo();
        INSTANCE = texasResultMapperTwo;
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    public Object apply(Object cardStr) {
        return TexasUpperResultItem.parseCardTwo((String) cardStr);
    }
}
