package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SoundEffect;

/**
 * Maps each SoundEffect to a list item using the captured id array, which is shared by reference
 * and not copied.
 */
final class IdArrayMapper implements com.a.a.a.e {
    private final int[] ids;

    private IdArrayMapper(int[] ids) {
        this.ids = ids;
    }

    public static com.a.a.a.e create(int[] ids) {
        return new IdArrayMapper(ids);
    }

    private static com.a.a.a.e newInstance(int[] ids) {
        return new IdArrayMapper(ids);
    }

    @Override
    public Object apply(Object value) {
        return SoundEffectManageFragmentPresenter.mapSoundEffect(this.ids, (SoundEffect) value);
    }
}
