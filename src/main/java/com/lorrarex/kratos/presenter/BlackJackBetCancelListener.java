/*
 * A dialog cancel listener that holds a seat presenter and, when the dialog is cancelled, passes
 * that dialog to the presenter's showBetFirstHint.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class BlackJackBetCancelListener implements DialogInterface.OnCancelListener {
    private final SeatPresenter seatPresenter;
    private BlackJackBetCancelListener(SeatPresenter seatPresenter) {
        this.seatPresenter = seatPresenter;
    }
    public static DialogInterface.OnCancelListener create(SeatPresenter seatPresenter) {
        return new BlackJackBetCancelListener(seatPresenter);
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        // The dialog reported by the cancel event is forwarded as the same reference.
        this.seatPresenter.showBetFirstHint(dialog);
    }
}
