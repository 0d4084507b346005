/*
 * Forwards a click to the static Builder.onSubClick with the builder captured at creation; unlike
 * its siblings it keeps no dialog, so the handler receives only the builder and the clicked view.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

//此类用于持有父类
final class DiceBetSubClickListener implements android.view.View.OnClickListener {
    private final DiceBetSettingCenterDialog.Builder handler;

    private DiceBetSubClickListener(DiceBetSettingCenterDialog.Builder handler) {
        this.handler = handler;
    }

    public static android.view.View.OnClickListener create(DiceBetSettingCenterDialog.Builder handler) {
        return new DiceBetSubClickListener(handler);
    }

    @Override
    public void onClick(View view) {
        DiceBetSettingCenterDialog.Builder.onSubClick(handler, view);
    }
}
