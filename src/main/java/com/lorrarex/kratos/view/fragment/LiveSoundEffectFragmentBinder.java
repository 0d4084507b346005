/*
 * Binds the add-sound-effect TextView and the sound effect RecyclerView into a
 * LiveSoundEffectFragment; unbind clears both and then the target.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class LiveSoundEffectFragmentBinder<T extends LiveSoundEffectFragment> implements Unbinder {
    protected T target;

    /**
     * Both ids must exist in source with matching classes, otherwise the Finder throws; if the
     * second lookup fails, the first field is already set.
     */
    public LiveSoundEffectFragmentBinder(T liveSoundEffectFragment, Finder finder, Object source) {
        this.target = liveSoundEffectFragment;
        liveSoundEffectFragment.tvBtnAddSoundEffect = finder.findRequiredViewAsType(source, R.id.add_sound_effect_btn, "field 'tvBtnAddSoundEffect'", TextView.class);
        liveSoundEffectFragment.rvSoundEffectContainer = finder.findRequiredViewAsType(source, R.id.sound_effect_container, "field 'rvSoundEffectContainer'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // The null target left by a previous unbind makes any repeated call throw.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.tvBtnAddSoundEffect = null;
        t.rvSoundEffectContainer = null;
        this.target = null;
    }
}
