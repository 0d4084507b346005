package com.lorrarex.kratos.game.texasHoldem.view;

/**
 * Stateless single instance that maps a card string through
 * LiveGameTexasFragment.toBlackJackCardValue.
 */
final class LiveGameTexasStringFunction implements com.a.a.a.e {

    private final static LiveGameTexasStringFunction INSTANCE = new LiveGameTexasStringFunction();

    private LiveGameTexasStringFunction() {

    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        // A non-String argument throws ClassCastException.
        return LiveGameTexasFragment.toBlackJackCardValue((String) obj);
    }
}
