package com.lorrarex.kratos.view.customview.liveSettingPopup;

/**
 * Receives the type of the popup row the user clicked.
 */
public interface OnLiveSettingItemClickListener {
    void onItemSelected(LiveSettingPopupType type);
}
