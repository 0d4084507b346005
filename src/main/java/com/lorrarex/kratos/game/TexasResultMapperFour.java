/*
 * Stateless mapping Function shared as one INSTANCE; apply casts each element to String and
 * returns TexasUpperResultItem.parseCardFour of it, so a non-String element throws
 * ClassCastException.
 */
package com.lorrarex.kratos.game;

final class TexasResultMapperFour implements com.annimon.stream.function.Function {
    private static final TexasResultMapperFour INSTANCE;
    private TexasResultMapperFour() {
    }

    static {
        TexasResultMapperFour texasResultMapperFour = new TexasResultMapperFour();
        INSTANCE = texasResultMapperFour;
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    public Object apply(Object cardStr) {
        return TexasUpperResultItem.parseCardFour((String) cardStr);
    }
}
