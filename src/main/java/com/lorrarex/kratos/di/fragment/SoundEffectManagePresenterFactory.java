/*
 * Supplies SoundEffectManageFragmentPresenter instances to Dagger by delegating to the
 * SoundEffectManageFragmentModule it wraps, its only field; create() just calls the constructor.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.SoundEffectManageFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the SoundEffectManageFragmentPresenter that SoundEffectManageFragmentModule.providePresenter() provides.
 */
public final class SoundEffectManagePresenterFactory implements Factory<SoundEffectManageFragmentPresenter> {
  private final SoundEffectManageFragmentModule module;

  public SoundEffectManagePresenterFactory(SoundEffectManageFragmentModule module) {
    // Checked only when assertions are enabled, so with them off a null module is stored and
    // surfaces later as NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SoundEffectManageFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SoundEffectManageFragmentPresenter> create(SoundEffectManageFragmentModule module) {
    return new SoundEffectManagePresenterFactory(module);
  }
}
