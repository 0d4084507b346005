/*
 * Runnable that performs one countdown tick by calling the builder's tick with the dialog it was
 * created for.
 */
package com.lorrarex.kratos.view.customview.customDialog;

/**
 * 倒计时
 */
final class CountdownTickRunnable implements Runnable {
    private final CustomDialog.CustomDialogBuilder builder;
    private final CustomDialog dialog;

    private CountdownTickRunnable(CustomDialog.CustomDialogBuilder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    public static Runnable create(CustomDialog.CustomDialogBuilder builder, CustomDialog dialog) {
        return new CountdownTickRunnable(builder, dialog);
    }

    @Override
    public void run() {
        // Each instance runs once; when the countdown continues, the builder posts a fresh
        // instance.
        this.builder.tick(this.dialog);
    }
}
