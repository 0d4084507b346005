/*
 * Confirmation listener that captures an EnterKingGiftRoomEvent when the dialog is built and, on
 * click, passes it with the dialog and the button's which value to the presenter's
 * onEnterKingGiftRoomConfirm.
 */
package com.lorrarex.kratos.presenter;

import android.content.DialogInterface;

import com.lorrarex.kratos.event.EnterKingGiftRoomEvent;

final class EnterKingGiftRoomClickListener implements DialogInterface.OnClickListener {

    /**
     * The event is bound at creation, so each dialog needs its own listener for the event it
     * confirms.
     */
    private final EnterKingGiftRoomEvent event;
    private final LiveFragmentPresenter presenter;

    private EnterKingGiftRoomClickListener(LiveFragmentPresenter presenter, EnterKingGiftRoomEvent event) {
        this.presenter = presenter;
        this.event = event;
    }

    public static DialogInterface.OnClickListener create(LiveFragmentPresenter presenter, EnterKingGiftRoomEvent event) {
        return new EnterKingGiftRoomClickListener(presenter, event);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.onEnterKingGiftRoomConfirm(event, dialog, which);
    }
}
