/*
 * Supplies WeiboBindPresenter instances to Dagger from the WeiboInfoSettingModule held in its
 * single final field.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.WeiboBindPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the WeiboBindPresenter that WeiboInfoSettingModule.providePresenter() provides.
 */
public final class WeiboInfoSettingPresenterFactory implements Factory<WeiboBindPresenter> {
  private final WeiboInfoSettingModule module;

  public WeiboInfoSettingPresenterFactory(WeiboInfoSettingModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is cached here: every call runs providePresenter() again, yielding a new presenter
   * attached to the module's WeiboInfoSettingFragment, and a null return throws.
   */
  @Override
  public WeiboBindPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeiboBindPresenter> create(WeiboInfoSettingModule module) {
    return new WeiboInfoSettingPresenterFactory(module);
  }
}
