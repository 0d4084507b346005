/*
 * Base progress payload read by GiftRepeatProgressBar.setType. Its type decides which subclass
 * cast and styling the bar applies, and each subclass fixes that type in its constructor.
 */
package com.lorrarex.kratos.view.customview.repeatProgress;

public class GiftProgressData {
    private final GiftProgressType type;
    private int max;
    private int progress;

    public GiftProgressData(GiftProgressType type, int max, int progress) {
        this.type = type;
        this.max = max;
        this.progress = progress;
    }

    public GiftProgressType getType() {
        return type;
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }
}
