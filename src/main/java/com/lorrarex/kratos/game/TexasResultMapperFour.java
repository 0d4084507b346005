package com.lorrarex.kratos.game;

/**
 * Stateless shared instance that maps a String through TexasUpperResultItem.parseCardFour.
 */
final class TexasResultMapperFour implements com.a.a.a.e {
    private static final TexasResultMapperFour INSTANCE;
    private TexasResultMapperFour() {
    }

    static {
        TexasResultMapperFour texasResultMapperFour = new TexasResultMapperFour();
        INSTANCE = texasResultMapperFour;
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    public Object apply(Object obj) {
        // Each input is cast, so it must be a String.
        return TexasUpperResultItem.parseCardFour((String) obj);
    }
}
