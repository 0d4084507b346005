/*
 * Fills the withdraw detail fragment's presenter field from a Dagger provider, fetching a
 * presenter on each injection rather than keeping one.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.WithdrawDetailPresenter;

import dagger.MembersInjector;

public final class WithdrawDetailFragment_MembersInjector implements MembersInjector<WithdrawDetailFragment> {
  private final javax.inject.Provider<WithdrawDetailPresenter> presenterProvider;

  public WithdrawDetailFragment_MembersInjector(javax.inject.Provider<WithdrawDetailPresenter> presenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails at the first get
    // call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawDetailFragment> create(javax.inject.Provider<WithdrawDetailPresenter> presenterProvider) {  
      return new WithdrawDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawDetailFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new or a shared presenter depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check on the instance.
   */
  public static void injectPresenterWith(WithdrawDetailFragment instance, javax.inject.Provider<WithdrawDetailPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

}
