/*
 * Stream predicate that keeps SoundEffectSize items matching the captured int. The comparison is
 * left to SoundEffectSize.matchesValue.
 */
package com.lorrarex.kratos.view.fragment;

import com.annimon.stream.function.Predicate;

final class SoundEffectSizePredicate implements Predicate {
    private final int value;

    private SoundEffectSizePredicate(int value) {
        this.value = value;
    }

    public static Predicate create(int value) {
        return new SoundEffectSizePredicate(value);
    }

    @Override
    public boolean test(Object item) {
        // Items of any other type throw ClassCastException.
        return SoundEffectSettingFragment.SoundEffectSize.matchesValue(value, (SoundEffectSettingFragment.SoundEffectSize)(item));
    }
}
