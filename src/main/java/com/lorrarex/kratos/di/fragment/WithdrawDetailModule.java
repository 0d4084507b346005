package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.WithdrawDetailPresenter;
import com.lorrarex.kratos.view.fragment.WithdrawDetailFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the WithdrawDetailFragment it was built with and a WithdrawDetailPresenter attached to it.
 */
@Module
public class WithdrawDetailModule {
  /**
   * The fragment given here is what provideFragment returns and the view attached to every
   * WithdrawDetailPresenter this module builds. It is not checked for null.
   */
  private WithdrawDetailFragment fragment;

  public WithdrawDetailModule(WithdrawDetailFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  WithdrawDetailFragment provideFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  WithdrawDetailPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    WithdrawDetailPresenter presenter = new WithdrawDetailPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
