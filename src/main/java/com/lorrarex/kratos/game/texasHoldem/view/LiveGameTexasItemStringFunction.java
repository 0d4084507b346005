/*
 * Mapping function with no state, shared as a single instance, that turns each element into
 * LiveGameTexasFragment.toBlackJackCard of that element.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

final class LiveGameTexasItemStringFunction implements com.annimon.stream.function.Function {

    private final static LiveGameTexasItemStringFunction INSTANCE = new LiveGameTexasItemStringFunction();

    private LiveGameTexasItemStringFunction() {

    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object cardTypeId) {
        // The raw Function type leaves the cast unchecked, so an element that is not a String
        // throws ClassCastException here.
        return LiveGameTexasFragment.toBlackJackCard((String) cardTypeId);
    }

}
