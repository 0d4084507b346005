/*
 * Forwards a tap to RedPacketDialog.onCloseTapped, which runs the dialog's hide animation; the
 * dialog's constructor attaches it to the open button.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private final RedPacketDialog dialog;

    private CloseClickListener(RedPacketDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(RedPacketDialog dialog) {

        return new CloseClickListener(dialog);
    }

    @Override
    public void onClick(View view) {

        this.dialog.onCloseTapped(view);
    }
}
