/*
 * Injects a PopularUserPresenter into MoreAvatarFragment.presenter. Each injectMembers call gets a
 * value from the stored Provider, so whether fragments share one presenter depends on that
 * provider, not on this class. The static injectPresenter does the same assignment without a null
 * check.
 */
package com.lorrarex.kratos.view.fragment;

public final class MoreAvatarFragmentMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<com.lorrarex.kratos.presenter.PopularUserPresenter> presenterProvider;

  public MoreAvatarFragmentMembersInjector(javax.inject.Provider<com.lorrarex.kratos.presenter.PopularUserPresenter> presenterProvider) {
    // Checked only with assertions enabled. Otherwise a null provider fails at the first
    // injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<com.lorrarex.kratos.view.fragment.MoreAvatarFragment> create(javax.inject.Provider<com.lorrarex.kratos.presenter.PopularUserPresenter> presenterProvider) {
    return new MoreAvatarFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Bridges the raw MembersInjector interface. An object of the wrong type fails the cast.
    injectMembers((com.lorrarex.kratos.view.fragment.MoreAvatarFragment) instance);
  }

  public void injectMembers(com.lorrarex.kratos.view.fragment.MoreAvatarFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(com.lorrarex.kratos.view.fragment.MoreAvatarFragment instance, javax.inject.Provider<com.lorrarex.kratos.presenter.PopularUserPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
