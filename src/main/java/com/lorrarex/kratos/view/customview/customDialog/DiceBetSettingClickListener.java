/*
 * Sends a click to onAddDescriptionClick on the dialog captured at creation; it holds no other
 * state.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

 final class DiceBetSettingClickListener implements View.OnClickListener {
    private final DiceBetSettingCenterDialog dialog;

    private DiceBetSettingClickListener(DiceBetSettingCenterDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Sole factory to build one, since the constructor is private.
     */
    public static View.OnClickListener create(DiceBetSettingCenterDialog dialog) {
        return new DiceBetSettingClickListener(dialog);
    }

    @Override
    public void onClick(View view) {
        dialog.onAddDescriptionClick(view);
    }
}
