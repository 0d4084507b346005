/*
 * Value pair for one marker on the repeat bar: ratio is the marker's position as a fraction of the
 * bar width, and backgroundRes is the drawable shown on its tag.
 */
package com.lorrarex.kratos.view.customview.repeatProgress;

public class GiftLevelSpecialType {
    private final float ratio;
    private final int backgroundRes ;

    public GiftLevelSpecialType(float ratio, int backgroundRes) {
        this.ratio = ratio;
        this.backgroundRes = backgroundRes;
    }

    public float getRatio() {
        return ratio;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }
}
