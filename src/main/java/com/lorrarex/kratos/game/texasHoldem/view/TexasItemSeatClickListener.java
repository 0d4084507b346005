/*
 * Click listener bound to a TexasItemView, a BetCallback, a selected flag and a position; each
 * click forwards these with the clicked view to TexasItemView.onOneClick.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.view.View;

import com.lorrarex.kratos.game.friedGolden.BullSeatItemView;

final class TexasItemSeatClickListener implements View.OnClickListener {

    private final TexasItemView view;
    private final BullSeatItemView.BetCallback seatListener;
    private final boolean selected;
    private final int position;

    private TexasItemSeatClickListener(TexasItemView view, BullSeatItemView.BetCallback seatListener,
                                       boolean selected, int position) {
        this.view = view;
        this.seatListener = seatListener;
        this.selected = selected;
        this.position = position;
    }

    public static View.OnClickListener create(TexasItemView view, BullSeatItemView.BetCallback seatListener,
                                              boolean selected, int position) {
        return new TexasItemSeatClickListener(view, seatListener, selected, position);
    }

    @Override
    public void onClick(View clicked) {
        // Nothing is computed here; any decision about the click, including use of seatListener,
        // is made in onOneClick.
        view.onOneClick(seatListener, selected, position, clicked);
    }

}
