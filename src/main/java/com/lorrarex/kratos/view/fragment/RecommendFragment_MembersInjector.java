/*
 * Injects a RecommendPresenter from a Provider into RecommendFragment's presenter field, either
 * through injectMembers or through the static injectPresenter.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.RecommendPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  private final Provider<RecommendPresenter> presenterProvider;

  public RecommendFragment_MembersInjector(Provider<RecommendPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails at get() on
    // the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RecommendFragment instance) {
    // A null fragment fails fast with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RecommendFragment> create(
      Provider<RecommendPresenter> presenterProvider) {
    return new RecommendFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(RecommendFragment instance,
      Provider<RecommendPresenter> presenterProvider) {
    // Skips that null check, so the field write itself throws on a null instance.
    instance.presenter = presenterProvider.get();
  }
}
