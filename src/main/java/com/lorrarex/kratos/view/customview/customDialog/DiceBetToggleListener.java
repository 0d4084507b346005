/*
 * Relays each on/off change of the app's ToggleButton to onToggleButtonChanged on the dialog held
 * since creation, passing the new state unchanged.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.view.customview.ToggleButton;

//此类用于持有dialog 对象
 final class DiceBetToggleListener implements ToggleButton.OnToggleChangedListener {
    private final DiceBetSettingCenterDialog dialog;

    private DiceBetToggleListener(DiceBetSettingCenterDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Sole factory; the constructor is private.
     */
    public static ToggleButton.OnToggleChangedListener create( DiceBetSettingCenterDialog dialog) {
        return new DiceBetToggleListener(dialog);
    }

    @Override
    public void onToggleChanged(boolean on) {
        dialog.onToggleButtonChanged(on);
    }
}
