/*
 * Injects a PermassistPresenter into a MusclemenFragment's presenter field. The instance method
 * checks for null and then asks the stored Provider for a presenter. The static injectPresenter
 * assigns from a provider the caller passes in, without the null check.
 */
package com.lorrarex.kratos.view.fragment;

public final class MusclemenFragmentMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<com.lorrarex.kratos.presenter.PermassistPresenter> presenterProvider;

  public MusclemenFragmentMembersInjector(javax.inject.Provider<com.lorrarex.kratos.presenter.PermassistPresenter> presenterProvider) {
    // Only evaluated when assertions are enabled, so a null provider otherwise surfaces at the
    // first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<com.lorrarex.kratos.view.fragment.MusclemenFragment> create(javax.inject.Provider<com.lorrarex.kratos.presenter.PermassistPresenter> presenterProvider) {
    return new MusclemenFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object other than a MusclemenFragment fails the cast with ClassCastException.
    injectMembers((com.lorrarex.kratos.view.fragment.MusclemenFragment) instance);
  }

  public void injectMembers(com.lorrarex.kratos.view.fragment.MusclemenFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(com.lorrarex.kratos.view.fragment.MusclemenFragment instance, javax.inject.Provider<com.lorrarex.kratos.presenter.PermassistPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
