/*
 * The two styles that GiftRepeatProgressBar.setType switches on.
 */
package com.lorrarex.kratos.view.customview.repeatProgress;

public enum GiftProgressType {
    REPEAT,
    LEAVE_UPDATE
}
