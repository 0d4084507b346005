/*
 * Stateless one-argument function that casts its input to PokerCard and returns
 * BetGamePluginSeatItemView.access$4200 of it; getInstance supplies one shared instance.
 */
package com.lorrarex.kratos.view.customview;

import com.lorrarex.kratos.game.blackJack.PokerCard;

final class BetGamePluginSeatItemMapper implements com.annimon.stream.function.Function {
    private static final BetGamePluginSeatItemMapper INSTANCE = new BetGamePluginSeatItemMapper();

    private BetGamePluginSeatItemMapper() {
    }

    @Override public Object apply(Object card) {
        // Throws ClassCastException when the element is not a PokerCard.
        return BetGamePluginSeatItemView.access$4200((PokerCard) card);
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }
}
