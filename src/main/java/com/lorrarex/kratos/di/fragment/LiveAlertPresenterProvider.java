/*
 * Dagger factory that produces a ChatMessagePresenter by calling LiveAlertModule.providePresenter
 * on every get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.ChatMessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveAlertPresenterProvider
    implements Factory<ChatMessagePresenter> {
  private final LiveAlertModule module;

  public LiveAlertPresenterProvider(LiveAlertModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChatMessagePresenter get() {
    // No instance is kept here, so each call builds and attaches a new presenter. A null return
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatMessagePresenter> create(LiveAlertModule module) {
    return new LiveAlertPresenterProvider(module);
  }
}
