/*
 * Click listener that keeps a TexasItemView with its BetCallback, flag and position, and on each
 * click hands all four plus the clicked view to TexasItemView.onTenClick.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.view.View;

import com.lorrarex.kratos.game.friedGolden.BullSeatItemView;

final class TexasItemCheckClickListener implements View.OnClickListener {

    private final TexasItemView view;
    private final BullSeatItemView.BetCallback seatListener;
    /**
     * A snapshot of the flag taken at creation; if the seat's selected state changes, a new
     * listener is needed to pass the new value.
     */
    private final boolean selected;
    private final int position;

    private TexasItemCheckClickListener(TexasItemView view, BullSeatItemView.BetCallback seatListener,
                                        boolean selected, int position) {
        this.view = view;
        this.seatListener = seatListener;
        this.selected = selected;
        this.position = position;
    }

    public static View.OnClickListener create(TexasItemView view, BullSeatItemView.BetCallback seatListener,
                                              boolean selected, int position) {
        return new TexasItemCheckClickListener(view, seatListener, selected, position);
    }

    @Override
    public void onClick(View clicked) {
        view.onTenClick(seatListener, selected, position, clicked);
    }

}
