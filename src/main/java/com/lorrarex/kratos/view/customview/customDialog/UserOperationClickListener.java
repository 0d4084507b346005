/*
 * Forwards a view click to the builder's handleUserOperationClick, passing the dialog captured at
 * creation and the clicked view.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

//此类用于持有父类和dialog 对象
 final class UserOperationClickListener implements View.OnClickListener {
    private final CustomUserOperationDialog.Builder handler;
    private final CustomUserOperationDialog dialog;

    private UserOperationClickListener(CustomUserOperationDialog.Builder handler,CustomUserOperationDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    /**
     * Sole factory; both references are kept for the listener's lifetime, so the builder and
     * dialog stay reachable as long as a view holds this listener.
     */
    public static View.OnClickListener create(CustomUserOperationDialog.Builder handler,CustomUserOperationDialog dialog) {
        return new UserOperationClickListener(handler,dialog);
    }

    @Override
    public void onClick(View view) {
        handler.handleUserOperationClick(dialog,view);
    }
}
