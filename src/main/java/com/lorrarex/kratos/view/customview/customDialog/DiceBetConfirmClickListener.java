/*
 * Routes a click to doSettingCofirm on the dialog captured at creation, passing the clicked view
 * on.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

//此类用于持有dialog 对象
 final class DiceBetConfirmClickListener implements View.OnClickListener {
    private final DiceBetSettingCenterDialog dialog;

    private DiceBetConfirmClickListener(DiceBetSettingCenterDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Sole factory; a null dialog makes a later click throw NullPointerException.
     */
    public static View.OnClickListener create(DiceBetSettingCenterDialog dialog) {
        return new DiceBetConfirmClickListener(dialog);
    }

    @Override
    public void onClick(View view) {
        dialog.doSettingCofirm(view);
    }
}
