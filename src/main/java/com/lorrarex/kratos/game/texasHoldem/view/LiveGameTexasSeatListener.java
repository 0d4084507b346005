/*
 * Adapts BullSeatItemView.BetCallback to the Texas fragment: onBetSelected passes the index and
 * selected flag stored at creation, then the seat value it receives, to
 * LiveGameTexasFragment.handleOperation.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import com.lorrarex.kratos.game.friedGolden.BullSeatItemView;

final class LiveGameTexasSeatListener implements BullSeatItemView.BetCallback {

    private final LiveGameTexasFragment fragment;
    private final int index;
    private final boolean selected;

    private LiveGameTexasSeatListener(LiveGameTexasFragment fragment, int index, boolean selected) {
        this.fragment = fragment;
        this.index = index;
        this.selected = selected;
    }

    public static BullSeatItemView.BetCallback create(LiveGameTexasFragment fragment, int index, boolean selected) {
        return new LiveGameTexasSeatListener(fragment, index, selected);
    }

    @Override
    public void onBetSelected(int seat) {
        // The arguments go in the order index, selected, seat; only the seat comes from the caller
        // at call time, and the other two come from this object.
        fragment.handleOperation(index, selected, seat);
    }

}
