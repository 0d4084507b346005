/*
 * Routes the error dialog's button press back to KsyLiveStreamer.onErrorDialogClick. The owner
 * then dismisses the dialog and tries to start the stream again.
 */
package com.lorrarex.kratos.live.kits;

import android.content.DialogInterface;

final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    private final KsyLiveStreamer owner;

    private ErrorDialogClickListener(KsyLiveStreamer owner) {
        this.owner = owner;
    }

    public static DialogInterface.OnClickListener create(KsyLiveStreamer owner) {
        return new ErrorDialogClickListener(owner);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.onErrorDialogClick(dialog, which);
    }
}
