/*
 * Dagger members injector that fills TopFragment's presenter field from a Provider, either through
 * the instance method or through the static injectPresenter helper.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.TopRankPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects a TopRankPresenter into TopFragment. Each call asks
 * the provider again, so scoping decides whether instances are shared.
 */
public final class TopFragmentMembersInjector implements MembersInjector<TopFragment> {
  private final Provider<TopRankPresenter> presenterProvider;

  public TopFragmentMembersInjector(Provider<TopRankPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled, so a null provider may be stored and fail
    // later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopFragment> create(Provider<TopRankPresenter> presenterProvider) {
    return new TopFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Skips the null check, so a null instance ends in a plain NullPointerException from the field
   * write.
   */
  public static void injectPresenter(TopFragment instance, Provider<TopRankPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
