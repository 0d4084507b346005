/*
 * Setting kinds a popup row stands for; the popup keeps one row per kind.
 */
package com.lorrarex.kratos.view.customview.liveSettingPopup;

public enum  LiveSettingPopupType {
    REVERB,
    FLIP,
    SHARE_LIVE,
    ASSIST_SOUND
}
