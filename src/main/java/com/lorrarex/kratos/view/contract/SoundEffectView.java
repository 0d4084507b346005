/*
 * Extends BaseView with a call taking SoundEffect children, a loading call, a playing-state
 * boolean and a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.SoundEffect;

import java.util.List;

public interface SoundEffectView extends BaseView {

    void showEffects(List<SoundEffect> children);

    void showEffectLoading();

    /**
     * Returns a boolean playing state.
     */
    boolean isEffectPlaying();

    Context getContext();
}
