/*
 * Hands each click to the builder's onSecondClick with the dialog fixed at creation and the view
 * that was clicked, keeping no state beyond those two references.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

//此类用于持有父类和dialog 对象
 final class UserOperationSecondClickListener implements View.OnClickListener {
    private final CustomUserOperationDialog.Builder handler;
    private final CustomUserOperationDialog dialog;

    private UserOperationSecondClickListener(CustomUserOperationDialog.Builder handler,CustomUserOperationDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    /**
     * Sole factory; the constructor is private.
     */
    public static View.OnClickListener create(CustomUserOperationDialog.Builder handler,CustomUserOperationDialog dialog) {
        return new UserOperationSecondClickListener(handler,dialog);
    }

    @Override
    public void onClick(View view) {
        handler.onSecondClick(dialog,view);
    }
}
