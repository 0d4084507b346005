/*
 * A dialog dismiss listener that passes the dismissed dialog to the seat presenter's
 * restoreBetBackups.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

final class SeatDismissListener implements DialogInterface.OnDismissListener {
    private final SeatPresenter seatPresenter;
    private SeatDismissListener(SeatPresenter seatPresenter) {
        this.seatPresenter = seatPresenter;
    }
    public static DialogInterface.OnDismissListener create(SeatPresenter seatPresenter) {
        return new SeatDismissListener(seatPresenter);
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Android calls dismiss listeners on every dismissal, including the one that follows a
        // cancel, so this runs in both cases.
        seatPresenter.restoreBetBackups(dialog);
    }
}
