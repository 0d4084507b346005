/*
 * Supplies a LiveStorySettingFragment with its LiveBlacklistPresenter. The injector stores the
 * Provider at construction, and each injection writes provider.get() into the fragment's presenter
 * field, so sharing across fragments depends on the Provider. The static variant performs the same
 * write without an injector instance.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.LiveBlacklistPresenter;

import dagger.MembersInjector;

public final class LiveStorySettingMembersInjector implements MembersInjector {
  private final Provider<LiveBlacklistPresenter> presenterProvider;

  /**
   * The cast means anything other than a LiveStorySettingFragment fails with ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectFields((LiveStorySettingFragment) instance);
  }

  public LiveStorySettingMembersInjector(Provider<LiveBlacklistPresenter> presenterProvider) {  
    // Checked only when Java assertions are enabled. Otherwise a null provider is accepted here
    // and fails at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveStorySettingFragment> create(
      Provider<LiveBlacklistPresenter> presenterProvider) {  
    return new LiveStorySettingMembersInjector(presenterProvider);
  }

  /**
   * A null instance is rejected before the provider is consulted, so no presenter is created for
   * it.
   */
  public void injectFields(LiveStorySettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * No null check in this variant, so a null instance throws NullPointerException at the field
   * write, after the provider has been called.
   */
  public static void injectFieldsFrom(
      LiveStorySettingFragment instance,
      Provider<LiveBlacklistPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
