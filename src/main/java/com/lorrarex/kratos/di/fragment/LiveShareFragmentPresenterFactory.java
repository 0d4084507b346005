/*
 * Produces LiveShareFragmentPresenter instances for Dagger through
 * LiveShareFragmentModule.providePresenter, with a null check on the result.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.LiveShareFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveShareFragmentPresenterFactory implements Factory {
  private final LiveShareFragmentModule module;

  @Override
  public Object get() {
    // Each get builds another presenter attached to the same fragment, since nothing is cached in
    // this class.
    return providePresenter();
  }

  public LiveShareFragmentPresenterFactory(LiveShareFragmentModule module) {
    // Checked only when assertions are enabled. Otherwise a null module fails at the first get.
    assert module != null;
    this.module = module;
  }

  public LiveShareFragmentPresenter providePresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveShareFragmentPresenter> create(LiveShareFragmentModule module) {
    return new LiveShareFragmentPresenterFactory(module);
  }
}
