package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.SessionListPresenter3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the SessionListPresenter3 that LiveChatModule.providePresenter() provides.
 */
public final class LiveChatPresenterFactory implements Factory<SessionListPresenter3> {
  private final LiveChatModule module;

  public LiveChatPresenterFactory(LiveChatModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SessionListPresenter3 get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionListPresenter3> create(LiveChatModule module) {
    return new LiveChatPresenterFactory(module);
  }
}
