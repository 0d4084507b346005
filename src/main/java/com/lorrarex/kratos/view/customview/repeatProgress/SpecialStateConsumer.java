/*
 * Bridges the stream over special states to GiftRepeatProgressBar. Each element it receives is
 * cast to GiftLevelSpecialType and passed, with the fixed offset, to the bar's addSpecialStateTag.
 */
package com.lorrarex.kratos.view.customview.repeatProgress;

import com.annimon.stream.function.Consumer;

// Adds a tag view to the bar for each special state it receives
final class SpecialStateConsumer implements Consumer {
    private final GiftRepeatProgressBar bar;
    /**
     * The same offset, half a tag width, applies to every tag this consumer adds.
     */
    private final int position;
    private SpecialStateConsumer(GiftRepeatProgressBar bar, int position) {
        this.bar = bar;
        this.position = position;
    }

    /**
     * Factory used by setRepeatProgressData, since the constructor is private.
     */
    public static Consumer createConsumer(GiftRepeatProgressBar bar, int position) {
        return new SpecialStateConsumer(bar, position);
    }

    private static Consumer newConsumer(GiftRepeatProgressBar bar, int position) {
        return new SpecialStateConsumer(bar, position);
    }

    @Override
    public void accept(Object argument) {
        // The interface is raw, so an element that is not a GiftLevelSpecialType throws
        // ClassCastException here.
        bar.addSpecialStateTag(position, (GiftLevelSpecialType) argument);
    }
}
