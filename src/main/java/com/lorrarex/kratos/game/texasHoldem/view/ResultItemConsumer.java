/*
 * Adapts presenter.prepareResultItem to an annimon Stream Consumer. The seat map is fixed at
 * creation, and each accepted element is cast to TexasResultItem and prepared against that same
 * map.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.util.SparseArray;

import com.lorrarex.kratos.game.texasHoldem.data.TexasResultItem;

final class ResultItemConsumer implements com.annimon.stream.function.Consumer {
    private final TexasHoldemPresenter presenter;
    private final SparseArray seatMap;

    private ResultItemConsumer(TexasHoldemPresenter presenter, SparseArray seatMap) {
        this.presenter = presenter;
        this.seatMap = seatMap;
    }

    public static com.annimon.stream.function.Consumer create(TexasHoldemPresenter presenter, SparseArray seatMap) {
        return new ResultItemConsumer(presenter, seatMap);
    }

    private static com.annimon.stream.function.Consumer createCopy(TexasHoldemPresenter presenter, SparseArray seatMap) {
        return new ResultItemConsumer(presenter, seatMap);
    }

    @Override
    public void accept(Object o) {
        // An element that is not a TexasResultItem throws ClassCastException; a null element is
        // passed on as null, because casting null succeeds.
        presenter.prepareResultItem(seatMap, ((TexasResultItem) o));
    }
}
