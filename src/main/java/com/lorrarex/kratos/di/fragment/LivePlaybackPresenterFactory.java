/*
 * Produces HistoryPresenter instances for Dagger by calling
 * LivePlaybackLayoutModule.providePresenter and rejecting null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.HistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePlaybackPresenterFactory implements Factory {
  private final LivePlaybackLayoutModule module;

  @Override
  public Object get() {
    return providePresenter();
  }

  public LivePlaybackPresenterFactory(LivePlaybackLayoutModule module) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  public HistoryPresenter providePresenter() {
    // Each call builds a new presenter attached to the module's layout. A layout that is not a
    // FeedView fails here with ClassCastException.
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryPresenter> create(LivePlaybackLayoutModule module) {
    return new LivePlaybackPresenterFactory(module);
  }
}
