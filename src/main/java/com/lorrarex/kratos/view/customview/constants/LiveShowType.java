/*
 * Enumerates three show types, with no fields or behavior of their own.
 */
package com.lorrarex.kratos.view.customview.constants;

public enum LiveShowType {
    SHOW_GAME_NAME,
    NORMAL,
    SHOW_KTV
}
