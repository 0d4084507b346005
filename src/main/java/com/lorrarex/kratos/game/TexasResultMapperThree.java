/*
 * Stateless mapping Function shared as one INSTANCE; apply casts each element to String and
 * returns TexasUpperResultItem.parseCardThree of it, so a non-String element throws
 * ClassCastException.
 */
package com.lorrarex.kratos.game;

final class TexasResultMapperThree implements com.annimon.stream.function.Function {
    private static final TexasResultMapperThree INSTANCE;
    private TexasResultMapperThree() {
    }

    static {
        TexasResultMapperThree texasResultMapperThree = new TexasResultMapperThree();
        INSTANCE = texasResultMapperThree;
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    public Object apply(Object cardStr) {
        return TexasUpperResultItem.parseCardThree((String) cardStr);
    }
}
