/*
 * Fills the presenter field of an existing RegisterSettingFragment from a Provider. Each injection
 * asks the provider for a presenter, so whether it is fresh or shared depends on the provider.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.ProfileSetupPresenter;

import dagger.MembersInjector;

public final class RegisterSettingFragmentMembersInjector implements MembersInjector<RegisterSettingFragment> {
  private final javax.inject.Provider<ProfileSetupPresenter> presenterProvider;

  public RegisterSettingFragmentMembersInjector(javax.inject.Provider<ProfileSetupPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled. Otherwise a null provider fails at the first
    // injection instead.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RegisterSettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RegisterSettingFragment> create(javax.inject.Provider<ProfileSetupPresenter> presenterProvider) {
    return new RegisterSettingFragmentMembersInjector(presenterProvider);
  }

  /**
   * Unlike injectMembers, this static variant has no explicit null check on instance, so a null
   * fragment throws from the field write without the descriptive message.
   */
  public static void injectPresenter(RegisterSettingFragment instance, javax.inject.Provider<ProfileSetupPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
