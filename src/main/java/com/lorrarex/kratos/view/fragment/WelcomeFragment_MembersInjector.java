/*
 * Supplies the welcome fragment's presenter field from a Dagger provider. injectMembers checks the
 * instance for null and then assigns a freshly fetched presenter. injectPresenterWith does the
 * same assignment with whatever provider is passed in.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.WelcomeFragmentPresenter;

import dagger.MembersInjector;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final javax.inject.Provider<WelcomeFragmentPresenter> presenterProvider;

  public WelcomeFragment_MembersInjector(javax.inject.Provider<WelcomeFragmentPresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider surfaces at the
    // first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeFragment> create(javax.inject.Provider<WelcomeFragmentPresenter> presenterProvider) {  
      return new WelcomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenterProvider.get() is called on every injection and its result is not kept here.
    instance.presenter = presenterProvider.get();
  }

  /**
   * There is no null check here, so a null instance or provider throws NullPointerException on
   * use.
   */
  public static void injectPresenterWith(WelcomeFragment instance, javax.inject.Provider<WelcomeFragmentPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

}
