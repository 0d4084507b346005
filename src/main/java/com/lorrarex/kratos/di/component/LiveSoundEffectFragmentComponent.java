/*
 * inject() fills LiveSoundEffectFragment and returns the same fragment; presenter() supplies the
 * SoundEffectPresenter bound in LiveSoundEffectFragmentModule, created once per component instance
 * when that binding has FragmentScope.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveSoundEffectFragmentModule;
import com.lorrarex.kratos.presenter.SoundEffectPresenter;
import com.lorrarex.kratos.view.fragment.LiveSoundEffectFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveSoundEffectFragmentModule.
 */
@FragmentScope
@dagger.Component(modules = LiveSoundEffectFragmentModule.class)
public interface LiveSoundEffectFragmentComponent {
  LiveSoundEffectFragment inject(LiveSoundEffectFragment fragment);
  SoundEffectPresenter presenter();
}
