/*
 * Stream predicate that keeps SoundEffectColor items matching the captured int. The comparison
 * itself is left to SoundEffectColor.matchesValue.
 */
package com.lorrarex.kratos.view.fragment;

import com.annimon.stream.function.Predicate;

final class SoundEffectColorPredicate implements Predicate {
    private final int value;

    private SoundEffectColorPredicate(int value) {
        this.value = value;
    }

    public static Predicate create(int value) {
        return new SoundEffectColorPredicate(value);
    }

    @Override
    public boolean test(Object item) {
        // Items of any other type throw ClassCastException.
        return SoundEffectSettingFragment.SoundEffectColor.matchesValue(this.value, (SoundEffectSettingFragment.SoundEffectColor)(item));
    }
}
