/*
 * Forwards a click to the builder's instance method onConfirmClick, with the dialog captured at
 * creation and the clicked view; unlike the access listener, this one calls through the builder
 * instance rather than a static method.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

//此类用于持有父类和dialog 对象
final class DiceBetOptionClickListener implements android.view.View.OnClickListener {
    private final DiceBetSettingCenterDialog.Builder handler;
    private final DiceBetSettingCenterDialog dialog;

    private DiceBetOptionClickListener(DiceBetSettingCenterDialog.Builder handler, DiceBetSettingCenterDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }


    /**
     * Sole factory for this listener.
     */
    public static android.view.View.OnClickListener create(DiceBetSettingCenterDialog.Builder handler, DiceBetSettingCenterDialog dialog) {
        return new DiceBetOptionClickListener(handler, dialog);
    }


    @Override
    public void onClick(View view) {
        handler.onConfirmClick(dialog, view);
    }
}
