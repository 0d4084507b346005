/*
 * Shared Comparator that orders SoundEffect values through the static
 * SoundEffectManageFragmentPresenter.compareSoundEffects, so the ordering rule lives only there.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SoundEffect;

import java.util.Comparator;

final class SoundEffectComparator implements Comparator{
    private static final SoundEffectComparator INSTANCE = new SoundEffectComparator();

    private SoundEffectComparator() { }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object first, Object second) {
        // Both arguments are cast first, so a collection holding non-SoundEffect elements fails
        // with ClassCastException.
        return SoundEffectManageFragmentPresenter.compareSoundEffects((SoundEffect) first, (SoundEffect) second);
    }
}
