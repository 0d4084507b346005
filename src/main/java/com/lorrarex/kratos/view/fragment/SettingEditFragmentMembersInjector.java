/*
 * Dagger members injector that writes a SettingItemEditPresenter into SettingEditFragment's
 * presenter field. The injector keeps one provider for its lifetime and calls get() once per
 * injection.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.SettingItemEditPresenter;

import dagger.MembersInjector;

/**
 * Sets the injected presenter field of a SettingEditFragment from the provider.
 */
public final class SettingEditFragmentMembersInjector implements MembersInjector<SettingEditFragment> {
  private final Provider<SettingItemEditPresenter> presenterProvider;

  public SettingEditFragmentMembersInjector(Provider<SettingItemEditPresenter> presenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingEditFragment> create(Provider<SettingItemEditPresenter> presenterProvider) {
    return new SettingEditFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingEditFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static route that takes its own provider; a null instance is not checked and fails on the
   * field write.
   */
  public static void injectPresenter(SettingEditFragment instance, Provider<SettingItemEditPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
