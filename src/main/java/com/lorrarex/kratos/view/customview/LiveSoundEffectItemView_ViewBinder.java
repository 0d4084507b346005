/*
 * Implements ButterKnife's ViewBinder for LiveSoundEffectItemView: bind forwards to
 * createUnbinder, which returns a new SoundEffectItemViewBinding made from the target, finder and
 * source as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveSoundEffectItemView_ViewBinder implements ViewBinder<LiveSoundEffectItemView> {
    @Override public Unbinder bind(Finder finder, LiveSoundEffectItemView target, Object source) {
        return createUnbinder(finder, target, source);
    }

    public Unbinder createUnbinder(final Finder finder, final LiveSoundEffectItemView target,
            Object source) {
        return new SoundEffectItemViewBinding<>(target, finder, source);
    }
}
