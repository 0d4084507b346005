/*
 * Dagger members injector for LiveInHotFragment. injectMembers rejects a null fragment, then fills
 * its presenter field with a HotLivePresenter from the provider. The static injectPresenter makes
 * the same write for a provider passed in, without a null check of the fragment.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.HotLivePresenter;

import dagger.MembersInjector;

public final class LiveInHotFragmentMembersInjector implements MembersInjector<LiveInHotFragment> {
  private final Provider<HotLivePresenter> presenterProvider;

  public LiveInHotFragmentMembersInjector(Provider<HotLivePresenter> presenterProvider) {
    // Enforced only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveInHotFragment> create(
      Provider<HotLivePresenter> presenterProvider) {
    return new LiveInHotFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveInHotFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LiveInHotFragment instance,
      Provider<HotLivePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
