/*
 * Dagger factory for ExploreChannelPresenter. Each get() calls
 * ExploreChannelModule.provideExploreChannelPresenter, which builds a fresh presenter attached to
 * the module's fragment, and a null result becomes a NullPointerException. This factory does not
 * cache.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.ExploreChannelPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExploreChannelPresenterFactory implements Factory<ExploreChannelPresenter> {
  private final ExploreChannelModule module;

  public ExploreChannelPresenterFactory(ExploreChannelModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ExploreChannelPresenter get() {
    return provideExploreChannelPresenter();
  }

  public ExploreChannelPresenter provideExploreChannelPresenter() {
    return Preconditions.checkNotNull(
        module.provideExploreChannelPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExploreChannelPresenter> create(ExploreChannelModule module) {
    return new ExploreChannelPresenterFactory(module);
  }
}
