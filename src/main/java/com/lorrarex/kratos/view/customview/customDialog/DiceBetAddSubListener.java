/*
 * Forwards each number change from an AddAndSubView to the static Builder.onMinNumChanged, along
 * with the dialog held since creation; the view and the new count pass through unchanged.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

import com.lorrarex.kratos.view.customview.AddAndSubView;

//此类用于持有dialog 对象
final class DiceBetAddSubListener implements AddAndSubView.OnNumChangeListener {
    private final DiceBetSettingCenterDialog dialog;

    private DiceBetAddSubListener(DiceBetSettingCenterDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Sole factory, because the constructor is private.
     */
    public static AddAndSubView.OnNumChangeListener create(DiceBetSettingCenterDialog dialog) {
        return new DiceBetAddSubListener(dialog);
    }

    @Override
    public void onNumChange(View subView, int curNum) {
        DiceBetSettingCenterDialog.Builder.onMinNumChanged(dialog, subView, curNum);
    }
}
