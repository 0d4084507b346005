/*
 * Progress payload for the LEAVE_UPDATE style, adding the level that GiftRepeatProgressBar shows
 * in its level icon.
 */
package com.lorrarex.kratos.view.customview.repeatProgress;

public class LevelProgressData extends GiftProgressData {
    private int level;
    public LevelProgressData(int max, int progress,int level) {
        super(GiftProgressType.LEAVE_UPDATE, max, progress);
        this.level=level;
    }

    public int getLevel() {
        return level;
    }
}
