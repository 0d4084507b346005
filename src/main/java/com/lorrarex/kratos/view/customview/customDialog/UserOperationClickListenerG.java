/*
 * Relays clicks to the Builder's onOperationGClicked, along with the CustomUserOperationDialog
 * bound at construction and the clicked view. The listener holds no state beyond those two final
 * references.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class UserOperationClickListenerG implements View.OnClickListener{
    private final CustomUserOperationDialog.Builder handler;
    private final CustomUserOperationDialog dialog;

    private UserOperationClickListenerG(
            CustomUserOperationDialog.Builder handler, CustomUserOperationDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }
    public static View.OnClickListener create(CustomUserOperationDialog.Builder handler, CustomUserOperationDialog dialog) {
        return new UserOperationClickListenerG(handler, dialog);
    }
    private static View.OnClickListener createPrivate(
            CustomUserOperationDialog.Builder handler, CustomUserOperationDialog dialog) {
        return new UserOperationClickListenerG(handler, dialog);
    }

@Override
public void onClick(View v) {
        // The handler decides what the click does. This method only forwards the stored dialog and
        // the incoming view.
        handler.onOperationGClicked(dialog,v);
        }
}
