/*
 * Fills a LiveThemeFragment's presenter field from a Dagger Provider. This happens either through
 * injectMembers on a given instance or through the static injectPresenter with a provider given by
 * the caller.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.LiveThemeListPresenter;

import dagger.MembersInjector;

public final class LiveThemeFragment_MembersInjector implements MembersInjector<LiveThemeFragment> {
  private final Provider<LiveThemeListPresenter> presenterProvider;

  public LiveThemeFragment_MembersInjector(
      Provider<LiveThemeListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveThemeFragment> create(
      Provider<LiveThemeListPresenter> presenterProvider) {
    return new LiveThemeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveThemeFragment instance) {
    if (instance == null) {
      // A null instance is rejected here, before the provider is asked for anything.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      LiveThemeFragment instance, Provider<LiveThemeListPresenter> presenterProvider) {
    // There is no null check here. Under Java's assignment rules, get() still runs before a null
    // instance raises NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
