/*
 * Timer-finish callback for a seat view: when the CountDownView finishes, it calls
 * TexasItemView.autoOperate with the stored BetCallback, position and selected flag, with no click
 * involved.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import com.lorrarex.kratos.game.SlotMachine.CountDownView;
import com.lorrarex.kratos.game.friedGolden.BullSeatItemView;

final class TexasItemCountDownListener implements CountDownView.TimerFinishListener {

    private final TexasItemView view;
    private final BullSeatItemView.BetCallback seatListener;
    private final int position;
    private final boolean selected;

    /**
     * The constructor and create take position before selected, unlike the click listeners in this
     * package, and autoOperate receives them in that same order.
     */
    private TexasItemCountDownListener(TexasItemView view, BullSeatItemView.BetCallback seatListener, int position,
                                       boolean selected) {
        this.view = view;
        this.seatListener = seatListener;
        this.position = position;
        this.selected = selected;
    }

    public static CountDownView.TimerFinishListener create(TexasItemView view, BullSeatItemView.BetCallback seatListener,
                                                           int position, boolean selected) {
        return new TexasItemCountDownListener(view, seatListener, position, selected);
    }

    @Override
    public void onFinish() {
        view.autoOperate(seatListener, position, selected);
    }

}
