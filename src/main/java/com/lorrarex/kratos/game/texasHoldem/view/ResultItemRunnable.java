/*
 * Queues a hand-type call for one result item: create captures the presenter, a seat index and a
 * TexasResultItem, and run calls presenter.playItemHandTypeSpeak with them.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import com.lorrarex.kratos.game.texasHoldem.data.TexasResultItem;

final class ResultItemRunnable implements Runnable {
    private final TexasHoldemPresenter presenter;
    /**
     * The seat index is stored as given; nothing here checks it against a seat range.
     */
    private final int seatIndex;
    private final TexasResultItem item;

    private ResultItemRunnable(TexasHoldemPresenter presenter, int seatIndex, TexasResultItem item) {
        this.presenter = presenter;
        this.seatIndex = seatIndex;
        this.item = item;
    }

    public static Runnable create(TexasHoldemPresenter presenter, int seatIndex, TexasResultItem item) {
        return new ResultItemRunnable(presenter, seatIndex, item);
    }

    private static Runnable createCopy(TexasHoldemPresenter presenter, int seatIndex, TexasResultItem item) {
        return new ResultItemRunnable(presenter, seatIndex, item);
    }

    @Override
    public void run() {
        presenter.playItemHandTypeSpeak(seatIndex, item);
    }
}
