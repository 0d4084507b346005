/*
 * Transition styles an activity reports through getOverridePendingType; PrivacyActivity returns
 * SLIDE_UP_DOWN.
 */
package com.lorrarex.kratos.view.activity;

public enum OverridePendingType {
    NO_ANIM, SLIDE, NULL, NORMAL, SLIDE_UP_DOWN
}
