/*
 * Gives a SignBoxFragment its presenter. injectMembers delegates to injectFragment, which asks the
 * provider on every call and assigns the result to the fragment's presenter field.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.SignBoxPresenter;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} implementation that injects the members of {@link
 * SignBoxFragment} instances.
 */
public final class SignBoxFragmentMembersInjector implements MembersInjector<SignBoxFragment> {
  private final javax.inject.Provider<SignBoxPresenter> presenterProvider;

  public SignBoxFragmentMembersInjector(javax.inject.Provider<SignBoxPresenter> presenterProvider) {
    // This check runs only when assertions are enabled, so otherwise a null provider shows up
    // later as a NullPointerException in injectFragment.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SignBoxFragment instance) {
    injectFragment(instance);
  }

  public static MembersInjector<SignBoxFragment> create(
      javax.inject.Provider<SignBoxPresenter> presenterProvider) {
    return new SignBoxFragmentMembersInjector(presenterProvider);
  }

  public void injectFragment(SignBoxFragment instance) {
    // A null instance is rejected with an explicit message before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static variant has no null check, so a null instance fails on the assignment after the
   * provider has already been asked.
   */
  public static void injectFragmentWithProvider(SignBoxFragment instance, javax.inject.Provider<SignBoxPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
