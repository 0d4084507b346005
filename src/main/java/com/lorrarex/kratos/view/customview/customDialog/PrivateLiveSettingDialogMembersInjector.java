/*
 * Dagger members injector that fills PrivateLiveSettingDialog's presenter field from a provider.
 * injectMembers goes through injectDialog, which rejects a null dialog before it asks the provider
 * for a presenter.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;

import dagger.MembersInjector;

public final class PrivateLiveSettingDialogMembersInjector implements MembersInjector<PrivateLiveSettingDialog> {
  private final javax.inject.Provider<PrivateLiveSettingPresenter> presenterProvider;

  /**
   * The assert runs only when Java assertions are enabled; otherwise a null provider is stored and
   * fails later, at get().
   */
  public PrivateLiveSettingDialogMembersInjector(javax.inject.Provider<PrivateLiveSettingPresenter> presenterProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }


  public static MembersInjector<PrivateLiveSettingDialog> create(javax.inject.Provider<PrivateLiveSettingPresenter> presenterProvider) {
    return new PrivateLiveSettingDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivateLiveSettingDialog instance) {
    injectDialog(instance);
  }


  public void injectDialog(PrivateLiveSettingDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // get() is called on every injection, so whether two dialogs share a presenter depends on what
    // the provider returns.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectDialog, this has no null check; a null instance fails on the field write.
   */
  public static void injectPresenter(PrivateLiveSettingDialog instance, javax.inject.Provider<PrivateLiveSettingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
