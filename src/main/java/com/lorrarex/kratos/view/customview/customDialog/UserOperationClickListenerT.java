/*
 * Routes a click to the static CustomUserOperationDialog.Builder.onOperationTClicked. It passes
 * the Builder and dialog bound when create ran, along with the clicked view. Beyond those two
 * final references the listener keeps no state.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class UserOperationClickListenerT implements View.OnClickListener {
    private final CustomUserOperationDialog.Builder handler;
    private final CustomUserOperationDialog dialog;

    private UserOperationClickListenerT(
            CustomUserOperationDialog.Builder handler, CustomUserOperationDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(CustomUserOperationDialog.Builder handler, CustomUserOperationDialog dialog) {
        return new UserOperationClickListenerT(handler, dialog);
    }

    private static View.OnClickListener createPrivate(
            CustomUserOperationDialog.Builder handler, CustomUserOperationDialog dialog) {
        return new UserOperationClickListenerT(handler, dialog);
    }

    @Override
    public void onClick(View v) {
        // The handler is passed explicitly to a static method. Renaming or moving that Builder
        // method requires changing this call, not a method on the handler object.
        CustomUserOperationDialog.Builder.onOperationTClicked(handler, dialog, v);
    }
}
