/*
 * Supplies StoryPresenter instances to Dagger by delegating to the StoryFragmentModule held in its
 * single final field.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.StoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the StoryPresenter that StoryFragmentModule.providePresenter() provides.
 */
public final class StoryFragmentModule_PresenterFactory implements Factory<StoryPresenter> {
  private final StoryFragmentModule module;

  public StoryFragmentModule_PresenterFactory(StoryFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call yields a separate presenter with the module's StoryFragment attached; checkNotNull
   * throws NullPointerException with the message below if null came back.
   */
  @Override
  public StoryPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoryPresenter> create(StoryFragmentModule module) {
    return new StoryFragmentModule_PresenterFactory(module);
  }
}
