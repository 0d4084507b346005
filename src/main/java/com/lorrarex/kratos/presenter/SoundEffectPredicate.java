/*
 * Stream Predicate that keeps an Item only when the static isItemOfEffect accepts it against the
 * one SoundEffect captured at creation.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SoundEffect;

final class SoundEffectPredicate implements com.annimon.stream.function.Predicate {
    /**
     * Stays fixed for the predicate's lifetime, so filter a different effect by creating a new
     * instance.
     */
    private final SoundEffect effect;

    private SoundEffectPredicate(SoundEffect effect) {
        this.effect = effect;
    }

    public static com.annimon.stream.function.Predicate create(SoundEffect effect) {
        return new SoundEffectPredicate(effect);
    }

    private static com.annimon.stream.function.Predicate newInstance(SoundEffect effect) {
        return new SoundEffectPredicate(effect);
    }

    @Override
    public boolean test(Object item) {
        // Elements must be Item instances; the captured effect goes in as the first argument and
        // the tested item as the second.
        return SoundEffectManageFragmentPresenter.isItemOfEffect(this.effect, (SoundEffectManageFragmentPresenter.Item) item);
    }
}
