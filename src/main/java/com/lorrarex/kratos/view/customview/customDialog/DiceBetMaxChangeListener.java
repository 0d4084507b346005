/*
 * Passes each number change from an AddAndSubView to the static Builder.onSingleRoundNumChanged
 * together with the dialog held since creation.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

import com.lorrarex.kratos.view.customview.AddAndSubView;

//此类用于持有dialog 对象
 final class DiceBetMaxChangeListener implements AddAndSubView.OnNumChangeListener {
    private final DiceBetSettingCenterDialog dialog;

    private DiceBetMaxChangeListener(DiceBetSettingCenterDialog dialog) {
        this.dialog = dialog;
    }

    public static AddAndSubView.OnNumChangeListener create( DiceBetSettingCenterDialog dialog) {
        return new DiceBetMaxChangeListener(dialog);
    }

    @Override
    public void onNumChange(View view, int vTag) {
        // vTag is simply the int the interface delivers, and it is forwarded untouched.
        DiceBetSettingCenterDialog.Builder.onSingleRoundNumChanged(dialog,view,vTag);
    }
}
