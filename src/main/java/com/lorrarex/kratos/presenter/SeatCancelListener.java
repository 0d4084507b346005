/*
 * A dialog cancel listener that holds a seat presenter and, when the dialog is cancelled, passes
 * that dialog to the presenter's showBetFirstHintOnCancel.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class SeatCancelListener implements DialogInterface.OnCancelListener {
    private final SeatPresenter seatPresenter;
    private SeatCancelListener(SeatPresenter seatPresenter) {
        this.seatPresenter = seatPresenter;
    }
    public static DialogInterface.OnCancelListener create(SeatPresenter seatPresenter) {
        return new SeatCancelListener(seatPresenter);
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        // The dialog reported by the cancel event is forwarded as the same reference.
        this.seatPresenter.showBetFirstHintOnCancel(dialog);
    }
}
