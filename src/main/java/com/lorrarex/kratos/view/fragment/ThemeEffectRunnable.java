/*
 * Captures a LiveFragment, a list of items and a ThemeAnimationEffect, so that showEffects can be
 * called with exactly those arguments later, when the Runnable runs.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.data.api.response.ThemeAnimationEffect;

import java.util.List;

final class ThemeEffectRunnable implements Runnable {

    private final LiveFragment fragment;
    /**
     * The given reference is stored without a copy, so any change made to the list before run
     * executes is what showEffects sees.
     */
    private final List items;
    private final ThemeAnimationEffect effect;

    private ThemeEffectRunnable(
            final LiveFragment fragment,
            final List items,
            final ThemeAnimationEffect effect
    ) {
        this.fragment = fragment;
        this.items = items;
        this.effect = effect;
    }

    public static Runnable create(final LiveFragment fragment, final List items, final ThemeAnimationEffect effect) {
        return new ThemeEffectRunnable(fragment, items, effect);
    }

    private static Runnable newInstance(final LiveFragment fragment, final List items, final ThemeAnimationEffect effect) {
        return new ThemeEffectRunnable(fragment, items, effect);
    }

    @Override
    public void run() {
        // Both values are passed as stored, with no null checks here.
        fragment.showEffects(items, effect);
    }
}
