/*
 * Stateless two-argument function that casts both arguments to Integer and returns
 * BetGamePluginSeatItemView.sumScores of them; getInstance hands out one shared instance.
 */
package com.lorrarex.kratos.view.customview;

import com.annimon.stream.function.BiFunction;

final class BetGamePluginSeatItemBiFunction implements BiFunction {
    private static final BetGamePluginSeatItemBiFunction INSTANCE = new BetGamePluginSeatItemBiFunction();

    private BetGamePluginSeatItemBiFunction() {
    }

    @Override public Object apply(Object left, Object right) {
        // Throws ClassCastException if either argument is not an Integer.
        return BetGamePluginSeatItemView.sumScores((Integer) left, (Integer) right);
    }

    public static BiFunction getInstance() {
        return INSTANCE;
    }
}
