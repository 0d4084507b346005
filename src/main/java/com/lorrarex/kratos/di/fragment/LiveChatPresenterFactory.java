/*
 * Provides LiveChatSessionPresenter objects for injection by calling
 * LiveChatModule.providePresenter() whenever get() runs.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.LiveChatSessionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the LiveChatSessionPresenter that LiveChatModule.providePresenter() provides.
 */
public final class LiveChatPresenterFactory implements Factory<LiveChatSessionPresenter> {
  private final LiveChatModule module;

  public LiveChatPresenterFactory(LiveChatModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * This class keeps no instance between calls, so each result comes straight from the module. A
   * null from the module raises NullPointerException.
   */
  @Override
  public LiveChatSessionPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveChatSessionPresenter> create(LiveChatModule module) {
    return new LiveChatPresenterFactory(module);
  }
}
