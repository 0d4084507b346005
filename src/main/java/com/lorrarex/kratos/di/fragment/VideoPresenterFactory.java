package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.DcPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the DcPresenter that VideoModule.providePresenter() provides.
 */
public final class VideoPresenterFactory implements Factory<DcPresenter> {
  private final VideoModule module;

  public VideoPresenterFactory(VideoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DcPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DcPresenter> create(VideoModule module) {
    return new VideoPresenterFactory(module);
  }
}
