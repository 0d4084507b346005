/*
 * Stream Function that maps each SoundEffect through the static
 * SoundEffectManageFragmentPresenter.mapSoundEffect, passing the same captured id array on every
 * call.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SoundEffect;

final class IdArrayMapper implements com.annimon.stream.function.Function {
    /**
     * Stored by reference without a copy, so later writes to the caller's array show up in later
     * mappings.
     */
    private final int[] ids;

    private IdArrayMapper(int[] ids) {
        this.ids = ids;
    }

    public static com.annimon.stream.function.Function create(int[] ids) {
        return new IdArrayMapper(ids);
    }

    private static com.annimon.stream.function.Function newInstance(int[] ids) {
        return new IdArrayMapper(ids);
    }

    @Override
    public Object apply(Object value) {
        return SoundEffectManageFragmentPresenter.mapSoundEffect(this.ids, (SoundEffect) value);
    }
}
