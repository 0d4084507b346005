/*
 * Turns a view click into a call to the static Builder.onAccessClick, handing over the builder and
 * dialog fixed when this listener was made, together with the clicked view.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

//此类用于持有父类 和dialog 对象
final class DiceBetAccessClickListener implements android.view.View.OnClickListener {
    private final DiceBetSettingCenterDialog.Builder handler;
    private final DiceBetSettingCenterDialog dialog;

    private DiceBetAccessClickListener(DiceBetSettingCenterDialog.Builder handler, DiceBetSettingCenterDialog dialog) {
        this.handler = handler;
        this.dialog = dialog;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static android.view.View.OnClickListener create(DiceBetSettingCenterDialog.Builder handler, DiceBetSettingCenterDialog dialog) {
        return new DiceBetAccessClickListener(handler,dialog);
    }

    @Override
    public void onClick(View view) {
        DiceBetSettingCenterDialog.Builder.onAccessClick(handler, dialog, view);
    }
}
