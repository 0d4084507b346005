/*
 * Supplies SettingItemEditPresenter instances to Dagger from a SettingEditFragmentModule; the
 * factory stores only that module and builds nothing itself.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.SettingItemEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the SettingItemEditPresenter that SettingEditFragmentModule.providePresenter() provides.
 */
public final class SettingEditPresenterFactory implements Factory<SettingItemEditPresenter> {
  private final SettingEditFragmentModule module;

  public SettingEditPresenterFactory(SettingEditFragmentModule module) {
    // Enforced only when assertions are enabled; otherwise a null module is stored and the first
    // get() fails with NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingItemEditPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingItemEditPresenter> create(SettingEditFragmentModule module) {
    return new SettingEditPresenterFactory(module);
  }
}
