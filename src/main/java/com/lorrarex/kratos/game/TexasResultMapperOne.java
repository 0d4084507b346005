package com.lorrarex.kratos.game;

/**
 * Stateless shared instance that maps a String through TexasUpperResultItem.parseCardOne.
 */
final class TexasResultMapperOne implements com.a.a.a.e {
    private static final TexasResultMapperOne INSTANCE;
    private TexasResultMapperOne() {
    }

    static {
        TexasResultMapperOne texasResultMapperOne = new TexasResultMapperOne();
        INSTANCE = texasResultMapperOne;
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    public Object apply(Object obj) {
        // Each input is cast, so it must be a String.
        return TexasUpperResultItem.parseCardOne((String) obj);
    }
}
