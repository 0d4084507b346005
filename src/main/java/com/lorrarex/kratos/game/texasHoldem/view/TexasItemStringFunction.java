/*
 * Shared mapping function with no state that casts each element to String and returns
 * TexasItemView.parseBlackJackCard of it; input that is not a String throws ClassCastException.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

final class TexasItemStringFunction implements com.annimon.stream.function.Function {

    private final static TexasItemStringFunction INSTANCE = new TexasItemStringFunction();

    private TexasItemStringFunction() {

    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return TexasItemView.parseBlackJackCard((String) value);
    }

}
