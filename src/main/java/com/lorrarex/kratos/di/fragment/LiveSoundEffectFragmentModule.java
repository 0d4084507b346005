/*
 * Dagger module for the sound effect fragment. It returns the stored fragment and builds a
 * SoundEffectPresenter attached to it; both providers are marked FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.SoundEffectPresenter;
import com.lorrarex.kratos.view.fragment.LiveSoundEffectFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveSoundEffectFragmentModule {

    private LiveSoundEffectFragment fragment;

    public LiveSoundEffectFragmentModule(LiveSoundEffectFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    LiveSoundEffectFragment provideFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    SoundEffectPresenter providePresenter() {
        // Each call makes another presenter, and attachView gets the same stored fragment every
        // time.
        SoundEffectPresenter presenter = new SoundEffectPresenter();
        presenter.attachView(fragment);
        return presenter;
    }
}
