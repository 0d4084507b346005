/*
 * Relays a radio-group type change to RedPacketDialog.onPacketTypeChanged, along with the amount
 * icon and the amount and count fields captured at creation. The dialog builds one in
 * showSendDialog, so the fields it holds are those of the send page inflated by that call. The
 * dialog, not this listener, sets packetType, hints and length limits.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

final class PacketTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final RedPacketDialog dialog;

    private final ImageView imageView;

    private final EditText priceEdit;

    private final EditText numEdit;

    private PacketTypeChangeListener(RedPacketDialog dialog,
                                ImageView imageView,
                                EditText priceEdit,
                                EditText numEdit
    ) {
        this.dialog = dialog;
        this.imageView = imageView;
        this.priceEdit = priceEdit;
        this.numEdit = numEdit;
    }

    public static RadioGroup.OnCheckedChangeListener create(RedPacketDialog dialog,
                                                  ImageView imageView,
                                                  EditText priceEdit,
                                                  EditText numEdit
    ) {

        return new PacketTypeChangeListener(
                dialog,
                imageView,
                priceEdit,
                numEdit
        );
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        // The dialog decides what checkedId means; ids other than the coin and diamond buttons
        // change nothing there, so this call is harmless for them.
        this.dialog.onPacketTypeChanged(
                imageView,
                priceEdit,
                numEdit,
                radioGroup,
                checkedId
        );
    }
}
