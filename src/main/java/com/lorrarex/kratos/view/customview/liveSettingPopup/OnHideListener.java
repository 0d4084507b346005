package com.lorrarex.kratos.view.customview.liveSettingPopup;

/**
 * Callback that hideAll runs once, after hiding every row.
 */
public interface OnHideListener {
    void onHidden();
}
