/*
 * Stateless one-argument function that casts its input to PokerCard and returns
 * BetGamePluginSeatItemView.access$4800 of it; getInstance supplies one shared instance.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.game.blackJack.PokerCard;

final class BetGamePluginSeatItemSecondMapper implements com.annimon.stream.function.Function {
    private static final BetGamePluginSeatItemSecondMapper INSTANCE = new BetGamePluginSeatItemSecondMapper();

    private BetGamePluginSeatItemSecondMapper() {
    }

    @Override public Object apply(Object card) {
        // Any element that is not a PokerCard throws ClassCastException here.
        return BetGamePluginSeatItemView.access$4800((PokerCard) card);
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }
}
