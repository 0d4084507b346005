/*
 * Dagger members injector for EditAliasNameFragment. create wraps a Provider of
 * AliasNamePresenter. injectMembers sets the fragment's aliasPresenter from provider.get() after
 * rejecting a null fragment. The static injectAliasPresenter does the same assignment without that
 * null check.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.AliasNamePresenter;

public final class EditAliasNameFragment_MembersInjector implements dagger.MembersInjector<EditAliasNameFragment> {
  private final Provider<AliasNamePresenter> presenterProvider;

  public EditAliasNameFragment_MembersInjector(Provider<AliasNamePresenter> presenterProvider) {  
    // The assert only runs when assertions are enabled. Otherwise a null provider is stored and
    // fails at the first injection instead.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditAliasNameFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aliasPresenter =  presenterProvider.get();
  }

  public static dagger.MembersInjector<EditAliasNameFragment> create(Provider<AliasNamePresenter> presenterProvider) {  
    return new EditAliasNameFragment_MembersInjector( presenterProvider);
  }

  public static void injectAliasPresenter(EditAliasNameFragment instance, Provider<AliasNamePresenter> presenterProvider) {
    instance.aliasPresenter = presenterProvider.get();
  }
}
