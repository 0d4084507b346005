/*
 * Holds fixed chip layout values: an item limit, a column count and two float scale factors.
 */
package com.lorrarex.kratos.view.customview.constants;

public class ChipLayoutConstants {
    public static final int ITEM_LIMIT = 50;
    public static final int COLUMN_COUNT = 8;
    public static final float SCALE_NORMAL = 0.65f;
    public static final float SCALE_PRESSED = 1.1f;
}
