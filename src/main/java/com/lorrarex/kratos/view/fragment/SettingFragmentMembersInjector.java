/*
 * Gives a SettingFragment its presenter. injectMembers delegates to injectFragment, which asks the
 * provider on every call and assigns the result to the fragment's presenter field.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.SettingFragmentPresenter;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} implementation that injects the members of {@link
 * SettingFragment} instances.
 */
public final class SettingFragmentMembersInjector implements MembersInjector<SettingFragment> {
  private final javax.inject.Provider<SettingFragmentPresenter> presenterProvider;

  public SettingFragmentMembersInjector(javax.inject.Provider<SettingFragmentPresenter> presenterProvider) {
    // This check runs only when assertions are enabled, so otherwise a null provider shows up
    // later as a NullPointerException inside injectFragment.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectFragment(instance);
  }

  public static MembersInjector<SettingFragment> create(
      javax.inject.Provider<SettingFragmentPresenter> presenterProvider) {
    return new SettingFragmentMembersInjector(presenterProvider);
  }

  public void injectFragment(SettingFragment instance) {
    // A null instance is rejected with an explicit message before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static variant has no null check, so a null instance fails on the field assignment after
   * the provider has already been asked.
   */
  public static void injectFragmentWithProvider(SettingFragment instance, javax.inject.Provider<SettingFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
