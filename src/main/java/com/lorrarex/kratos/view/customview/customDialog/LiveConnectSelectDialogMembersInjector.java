/*
 * Dagger members injector that fills a dialog's presenter field from the provider. injectMembers
 * rejects a null dialog. injectDialog performs the same assignment with a provider passed on each
 * call.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.presenter.PrivateLiveUserPresenter;

import dagger.MembersInjector;

public final class LiveConnectSelectDialogMembersInjector implements MembersInjector<LiveConnectSelectDialog> {
  private final javax.inject.Provider<PrivateLiveUserPresenter> provider;

  public LiveConnectSelectDialogMembersInjector(javax.inject.Provider<PrivateLiveUserPresenter> provider) {
    // Checked only when Java assertions are enabled; otherwise a null provider shows up later, on
    // the first injection.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(LiveConnectSelectDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() is called on each injection, so whether dialogs share a presenter depends on
    // the provider's scope.
    instance.presenter = provider.get();
  }

  public static MembersInjector<LiveConnectSelectDialog> create(javax.inject.Provider<PrivateLiveUserPresenter> provider) {
    return new LiveConnectSelectDialogMembersInjector(provider);
  }

  /**
   * Injects the value for {@link LiveConnectSelectDialog#presenter} from the given provider.
   */
  public static void injectDialog(LiveConnectSelectDialog instance, javax.inject.Provider<PrivateLiveUserPresenter> provider) {
    instance.presenter = provider.get();
  }
}
