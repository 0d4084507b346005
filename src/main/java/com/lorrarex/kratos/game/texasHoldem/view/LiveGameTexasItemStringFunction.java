package com.lorrarex.kratos.game.texasHoldem.view;

/**
 * Stateless single instance that maps a card string through LiveGameTexasFragment.toBlackJackCard.
 */
final class LiveGameTexasItemStringFunction implements com.a.a.a.e {

    private final static LiveGameTexasItemStringFunction INSTANCE = new LiveGameTexasItemStringFunction();

    private LiveGameTexasItemStringFunction() {

    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        // A non-String argument throws ClassCastException.
        return LiveGameTexasFragment.toBlackJackCard((String) obj);
    }

}
