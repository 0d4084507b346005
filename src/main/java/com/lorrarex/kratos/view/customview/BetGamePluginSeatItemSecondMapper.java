package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.game.blackJack.PokerCard;

/**
 * Stateless second card mapper, shared as a single instance.
 */
final class BetGamePluginSeatItemSecondMapper implements com.a.a.a.e {
    private static final BetGamePluginSeatItemSecondMapper INSTANCE = new BetGamePluginSeatItemSecondMapper();

    private BetGamePluginSeatItemSecondMapper() {
    }

    @Override public Object apply(Object card) {
        // The cast requires PokerCard input; other types throw.
        return BetGamePluginSeatItemView.access$4800((PokerCard) card);
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }
}
