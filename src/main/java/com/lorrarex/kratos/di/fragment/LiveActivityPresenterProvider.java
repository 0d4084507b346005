/*
 * Dagger factory that yields a FeedPresenter by forwarding each get() to
 * LiveActivityModule.providePresenter.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.FeedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveActivityPresenterProvider
    implements Factory<FeedPresenter> {
  private final LiveActivityModule module;

  public LiveActivityPresenterProvider(LiveActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedPresenter get() {
    // Each call creates and attaches a new presenter, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedPresenter> create(LiveActivityModule module) {
    return new LiveActivityPresenterProvider(module);
  }
}
