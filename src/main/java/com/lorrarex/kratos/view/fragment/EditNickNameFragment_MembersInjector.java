/*
 * Dagger members injector for EditNickNameFragment. create wraps a Provider of NickNamePresenter.
 * injectMembers rejects a null fragment, then sets nickNamePresenter from provider.get(). The
 * static injectNickNamePresenter does the same assignment without that null check.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.NickNamePresenter;

public final class EditNickNameFragment_MembersInjector implements dagger.MembersInjector<EditNickNameFragment> {
  private final Provider<NickNamePresenter> presenterProvider;

  public EditNickNameFragment_MembersInjector(Provider<NickNamePresenter> presenterProvider) {  
    // The assert only runs with assertions enabled. Without them, a null provider is accepted here
    // and fails at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditNickNameFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.nickNamePresenter =  presenterProvider.get();
  }

  public static dagger.MembersInjector<EditNickNameFragment> create(Provider<NickNamePresenter> presenterProvider) {  
    return new EditNickNameFragment_MembersInjector( presenterProvider);
  }

  public static void injectNickNamePresenter(EditNickNameFragment instance, Provider<NickNamePresenter> presenterProvider) {
    instance.nickNamePresenter = presenterProvider.get();
  }
}
