/*
 * Supplies PrivateLiveSettingFragment's presenter field from a Provider, either through an
 * injector instance or through the static injectPresenter.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrivateLiveSettingFragment_MembersInjector implements MembersInjector<PrivateLiveSettingFragment> {
  private final Provider<PrivateLiveSettingPresenter> presenterProvider;

  public PrivateLiveSettingFragment_MembersInjector(Provider<PrivateLiveSettingPresenter> presenterProvider) {
    // Java assertions are off unless enabled, so a null provider usually gets through here and
    // fails only at get() during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PrivateLiveSettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether it yields a fresh or a shared presenter depends
    // on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PrivateLiveSettingFragment> create(
      Provider<PrivateLiveSettingPresenter> presenterProvider) {
    return new PrivateLiveSettingFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      PrivateLiveSettingFragment instance,
      Provider<PrivateLiveSettingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
