/*
 * Shared mapping function with no state that casts each element to String and returns
 * LiveGameTexasFragment.toBlackJackCardValue of it; an element that is not a String throws
 * ClassCastException.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

final class LiveGameTexasStringFunction implements com.annimon.stream.function.Function {

    private final static LiveGameTexasStringFunction INSTANCE = new LiveGameTexasStringFunction();

    private LiveGameTexasStringFunction() {

    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return LiveGameTexasFragment.toBlackJackCardValue((String) obj);
    }
}
