/*
 * Injects a GroupTabPresenter into a MessageFragment's presenter field. The constructor or create
 * stores a Provider, and each injectMembers call asks it for a presenter and assigns it. The
 * static injectPresenter makes the same assignment from a provider the caller passes in.
 */
package com.lorrarex.kratos.view.fragment;

public final class MessageFragmentMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<com.lorrarex.kratos.presenter.GroupTabPresenter> presenterProvider;

  public MessageFragmentMembersInjector(javax.inject.Provider<com.lorrarex.kratos.presenter.GroupTabPresenter> presenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<com.lorrarex.kratos.view.fragment.MessageFragment> create(javax.inject.Provider<com.lorrarex.kratos.presenter.GroupTabPresenter> presenterProvider) {
    return new MessageFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything that is not a MessageFragment.
    injectMembers((com.lorrarex.kratos.view.fragment.MessageFragment) instance);
  }

  public void injectMembers(com.lorrarex.kratos.view.fragment.MessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs only after the null check, so the provider is never asked for a value that could not be
    // stored.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(com.lorrarex.kratos.view.fragment.MessageFragment instance, javax.inject.Provider<com.lorrarex.kratos.presenter.GroupTabPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
