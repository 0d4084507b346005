/*
 * Supplies ContextHolderPresenter instances to Dagger by delegating to the wrapped VideoModule;
 * create() is a static shortcut for the constructor.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.ContextHolderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the ContextHolderPresenter that VideoModule.providePresenter() provides.
 */
public final class VideoPresenterFactory implements Factory<ContextHolderPresenter> {
  private final VideoModule module;

  public VideoPresenterFactory(VideoModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call builds a new presenter attached to the module's VideoFragment; checkNotNull rejects
   * a null result.
   */
  @Override
  public ContextHolderPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContextHolderPresenter> create(VideoModule module) {
    return new VideoPresenterFactory(module);
  }
}
