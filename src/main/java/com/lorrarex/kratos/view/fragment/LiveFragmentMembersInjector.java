/*
 * Dagger members injector for LiveFragment: it sets the fragment's presenter field from a
 * Provider, either through injectMembers on an instance or through the static injectPresenter.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import dagger.MembersInjector;

public final class LiveFragmentMembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<LiveFragmentPresenter> presenterProvider;

  public LiveFragmentMembersInjector(Provider<LiveFragmentPresenter> presenterProvider) {
    // Only checked when JVM assertions are enabled; otherwise a null provider fails later, at the
    // first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveFragment> create(Provider<LiveFragmentPresenter> presenterProvider) {
    return new LiveFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveFragment instance) {
    // injectMembers rejects a null fragment with this exception, whereas injectPresenter has no
    // such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      LiveFragment instance, Provider<LiveFragmentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
