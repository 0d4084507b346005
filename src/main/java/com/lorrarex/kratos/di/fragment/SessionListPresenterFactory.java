/*
 * Supplies SessionListPresenter instances to Dagger through the SessionListFragmentModule it
 * holds, kept final so one factory always serves the same module.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.SessionListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the SessionListPresenter that SessionListFragmentModule.providePresenter() provides.
 */
public final class SessionListPresenterFactory implements Factory<SessionListPresenter> {
  private final SessionListFragmentModule module;

  public SessionListPresenterFactory(SessionListFragmentModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns a fresh presenter per call, because providePresenter() constructs one and attaches the
   * fragment each time; a null result would throw.
   */
  @Override
  public SessionListPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionListPresenter> create(SessionListFragmentModule module) {
    return new SessionListPresenterFactory(module);
  }
}
