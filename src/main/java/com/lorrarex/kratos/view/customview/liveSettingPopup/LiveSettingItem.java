package com.lorrarex.kratos.view.customview.liveSettingPopup;

/**
 * One row of the live settings popup: its kind, icon and title. The popup keeps at most one row
 * per type.
 */
public class LiveSettingItem {
    private final LiveSettingPopupType type;
    private final int iconResId;
    private final String title;

    public LiveSettingItem(LiveSettingPopupType type, int iconResId, String title) {
        this.type = type;
        this.iconResId = iconResId;
        this.title = title;
    }

    public LiveSettingPopupType getType() {
        return type;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }
}
