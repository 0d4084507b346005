/*
 * Injects a NormalAuthenticationFragmentPresenter into NormalAuthenticationFragment.presenter.
 * create wraps the provider. injectMembers(Object) casts and delegates to the typed overload,
 * which rejects null before calling presenterProvider.get(). injectPresenter assigns directly from
 * the provider it is given.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.NormalAuthenticationFragmentPresenter;

public final class NormalAuthenticationFragmentMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<NormalAuthenticationFragmentPresenter> presenterProvider;

  public NormalAuthenticationFragmentMembersInjector(javax.inject.Provider<NormalAuthenticationFragmentPresenter> presenterProvider) {
    // An assert, so it runs only when the JVM enables assertions.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<com.lorrarex.kratos.view.fragment.NormalAuthenticationFragment> create(javax.inject.Provider<NormalAuthenticationFragmentPresenter> presenterProvider) {
    return new NormalAuthenticationFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((com.lorrarex.kratos.view.fragment.NormalAuthenticationFragment) instance);
  }

  public void injectMembers(com.lorrarex.kratos.view.fragment.NormalAuthenticationFragment instance) {
    if (instance == null) {
      // Throwing here keeps the provider from being asked for a presenter that could not be
      // stored.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(com.lorrarex.kratos.view.fragment.NormalAuthenticationFragment instance, javax.inject.Provider<NormalAuthenticationFragmentPresenter> presenterProvider) {
    // A null instance reaches the field write and fails with a bare NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
