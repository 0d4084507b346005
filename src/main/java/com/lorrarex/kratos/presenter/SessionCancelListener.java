package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

/**
 * Dialog cancel listener that, on back-press or outside touch, lets the game presenter show its
 * bet-first toast.
 */
final class SessionCancelListener implements DialogInterface.OnCancelListener {

    private final GameRoomPresenter presenter;

    private SessionCancelListener(GameRoomPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnCancelListener of(GameRoomPresenter presenter) {
        return new SessionCancelListener(presenter);
    }

    private static DialogInterface.OnCancelListener create(GameRoomPresenter presenter) {
        return new SessionCancelListener(presenter);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs on cancel only, not on button dismissal.
        presenter.showBetFirstToast(dialog);
    }
}
