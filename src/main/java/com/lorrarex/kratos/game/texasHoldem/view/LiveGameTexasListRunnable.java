/*
 * Runnable that holds a list given at creation and, when run, passes it to the static
 * LiveGameTexasFragment.animateCards; it stores the list reference as given, without copying.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import java.util.List;

final class LiveGameTexasListRunnable implements Runnable {

    private final List items;

    private LiveGameTexasListRunnable(List items) {
        this.items = items;
    }

    public static Runnable create(List items) {
        return new LiveGameTexasListRunnable(items);
    }

    @Override
    public void run() {
        LiveGameTexasFragment.animateCards(items);
    }
}
