/*
 * Passes a view click on to the builder's onFourthClick, along with the dialog captured at
 * creation; apart from the handler it calls, it matches the other numbered listeners.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

//此类用于持有父类和dialog 对象
 final class UserOperationFourthClickListener implements View.OnClickListener {
    private final CustomUserOperationDialog.Builder handler;
    private final CustomUserOperationDialog dialog;

    private UserOperationFourthClickListener(CustomUserOperationDialog.Builder handler,CustomUserOperationDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    /**
     * Only way to build one; the constructor is private.
     */
    public static View.OnClickListener create(CustomUserOperationDialog.Builder handler,CustomUserOperationDialog dialog) {
        return new UserOperationFourthClickListener(handler,dialog);
    }

    @Override
    public void onClick(View view) {
        handler.onFourthClick(dialog,view);
    }
}
