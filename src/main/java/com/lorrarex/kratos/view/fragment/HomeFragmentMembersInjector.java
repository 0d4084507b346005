/*
 * A Dagger members injector that fills a HomeFragment's presenter field with a TopMenuPresenter
 * taken from the held provider.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.TopMenuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<TopMenuPresenter> presenterProvider;

    public HomeFragmentMembersInjector(Provider<TopMenuPresenter> presenterProvider) {
        // The assert runs only when assertions are enabled, so otherwise a null provider is stored
        // and fails only later at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<TopMenuPresenter> presenterProvider) {
        return new HomeFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
      if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
      // The provider is asked again on each call, so whether fragments share one presenter depends
      // on how the provider is scoped.
      instance.presenter = presenterProvider.get();
    }

    public static void injectFragment(HomeFragment instance, Provider<TopMenuPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
