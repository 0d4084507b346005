/*
 * Progress payload for the REPEAT style; each entry in its list of special states becomes one
 * marker tag on the bar.
 */
package com.lorrarex.kratos.view.customview.repeatProgress;

import java.util.List;

public class RepeatProgressData extends GiftProgressData {
    /**
     * The list is stored as passed, so later changes by the caller show up on the next
     * setRepeatProgressData.
     */
    List<GiftLevelSpecialType> specialStates;
    public RepeatProgressData(int max, int progress, List<GiftLevelSpecialType> specialStates) {
        super(GiftProgressType.REPEAT, max, progress);
        this.specialStates = specialStates;
    }

    public List<GiftLevelSpecialType> getSpecialStates() {
        return specialStates;
    }
}
