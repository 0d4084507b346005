/*
 * Dagger members injector for EmojiListFragment. create wraps a Provider of EmojiListPresenter.
 * injectMembers rejects a null fragment, then sets its presenter field from provider.get(). The
 * static injectPresenter does the same assignment without the null check.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.EmojiListPresenter;

public final class EmojiListFragment_MembersInjector implements dagger.MembersInjector<EmojiListFragment> {
  private final Provider<EmojiListPresenter> presenterProvider;

  public EmojiListFragment_MembersInjector(Provider<EmojiListPresenter> presenterProvider) {  
    // Checked only when assertions are enabled. Otherwise a null provider is stored and fails at
    // the first injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EmojiListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter =  presenterProvider.get();
  }

  public static dagger.MembersInjector<EmojiListFragment> create(Provider<EmojiListPresenter> presenterProvider) {  
    return new EmojiListFragment_MembersInjector( presenterProvider);
  }

  public static void injectPresenter(EmojiListFragment instance, Provider<EmojiListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
