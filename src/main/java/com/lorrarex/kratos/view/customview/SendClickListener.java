/*
 * Hands the count, amount and message fields stored at creation, plus the tapped view, to
 * RedPacketDialog.sendPacket when the send button is tapped. showSendDialog builds it through the
 * static factory; the fields are read only at tap time, so sendPacket sees the text present then.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;
import android.widget.EditText;

final class SendClickListener implements View.OnClickListener {
    private final RedPacketDialog dialog;

    private final EditText numEdit;

    private final EditText priceEdit;

    private final EditText messageEdit;

    private SendClickListener(RedPacketDialog dialog,
                              EditText numEdit,
                              EditText priceEdit,
                              EditText messageEdit
    ) {
        this.dialog = dialog;
        this.numEdit = numEdit;
        this.priceEdit = priceEdit;
        this.messageEdit = messageEdit;
    }

    public static View.OnClickListener create(RedPacketDialog dialog,
                                              EditText numEdit,
                                              EditText priceEdit,
                                              EditText messageEdit
    ) {

        return new SendClickListener(
                dialog,
                numEdit,
                priceEdit,
                messageEdit
        );
    }

    @Override
    public void onClick(View view) {

        // Validation and the presenter request happen in sendPacket; a failed check shows only a
        // toast.
        this.dialog.sendPacket(
                this.numEdit,
                this.priceEdit,
                this.messageEdit,
                view
        );
    }
}
