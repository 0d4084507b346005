/*
 * A stateless DialogInterface click handler that forwards the dialog and button index to the
 * builder's static onDismissDialogClick.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

    /**
     * Created once at class load; because nothing is stored, every caller of getInstance shares
     * this object.
     */
    private static final DismissDialogListener INSTANCE = new DismissDialogListener();

    private DismissDialogListener() {

    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserLiveDialog.UserLiveDialogBuilder.onDismissDialogClick(dialog, which);
    }
}
