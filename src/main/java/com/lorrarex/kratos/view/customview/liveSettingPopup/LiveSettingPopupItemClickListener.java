/*
 * Forwards a click on one popup row to its owning LiveSettingPopupView, together with the row it
 * was made for, so the popup can tell which setting was picked. The constructor is private, so
 * instances come only from the static factories; LiveSettingPopupView makes one for each new row.
 */
package com.lorrarex.kratos.view.customview.liveSettingPopup;

import android.view.View;

final class LiveSettingPopupItemClickListener implements View.OnClickListener {
    private final LiveSettingPopupView popupView;
    private final LiveSettingPopupItemView itemView;

    private LiveSettingPopupItemClickListener(LiveSettingPopupView popupView,LiveSettingPopupItemView itemView) {
        this.popupView = popupView;
        this.itemView = itemView;
    }

    public static View.OnClickListener create(LiveSettingPopupView popupView,LiveSettingPopupItemView itemView) {
        return new LiveSettingPopupItemClickListener(popupView,itemView);
    }

    private static View.OnClickListener createListener(LiveSettingPopupView popupView,LiveSettingPopupItemView itemView) {
        return new LiveSettingPopupItemClickListener(popupView,itemView);
    }

    @Override
    public void onClick(View view) {
        popupView.onItemClick(itemView, view);
    }
}
