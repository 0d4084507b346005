/*
 * Supplies SettingFragmentPresenter instances to Dagger by delegating to the wrapped
 * SettingFragmentModule; create() just calls the constructor.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.SettingFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the SettingFragmentPresenter that SettingFragmentModule.providePresenter() provides.
 */
public final class SettingPresenterFactory implements Factory<SettingFragmentPresenter> {
  private final SettingFragmentModule module;

  public SettingPresenterFactory(SettingFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * No caching happens here: every call creates a new presenter attached to the module's
   * SettingFragment, and a null return becomes NullPointerException with the message below.
   */
  @Override
  public SettingFragmentPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingFragmentPresenter> create(SettingFragmentModule module) {
    return new SettingPresenterFactory(module);
  }
}
