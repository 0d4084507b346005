/*
 * Passes the packet response captured when the snatch page was built to
 * RedPacketDialog.onSnatchClicked, so the snatch request uses that packet's id even if the
 * dialog's current packet changes later.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.socket.response.SendPacketResponse;

final class SnatchClickListener implements View.OnClickListener {
    private final RedPacketDialog dialog;

    private final SendPacketResponse response;

    private SnatchClickListener(RedPacketDialog dialog,
                                SendPacketResponse response
    ) {
        this.dialog = dialog;
        this.response = response;
    }

    public static View.OnClickListener create(RedPacketDialog dialog,
                                              SendPacketResponse response
    ) {

        return new SnatchClickListener(
                dialog,
                response
        );
    }

    @Override
    public void onClick(View view) {

        this.dialog.onSnatchClicked(this.response ,view );
    }
}
