/*
 * Adapts LiveSoundEffectFragmentModule.providePresenter to Dagger's Factory, yielding a newly
 * built SoundEffectPresenter on each get.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.SoundEffectPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveSoundEffectPresenterFactory implements Factory {
  private final LiveSoundEffectFragmentModule module;

  @Override
  public Object get() {
    return providePresenter();
  }

  public LiveSoundEffectPresenterFactory(LiveSoundEffectFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public SoundEffectPresenter providePresenter() {
    // The module creates the presenter with new, so this check passes for the module as it stands.
    // A null would throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SoundEffectPresenter> create(LiveSoundEffectFragmentModule module) {
    // Returns the typed Factory view of this raw-typed class.
    return new LiveSoundEffectPresenterFactory(module);
  }
}
