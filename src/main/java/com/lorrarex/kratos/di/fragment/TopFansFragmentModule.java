package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.TopUserPresenter;
import com.lorrarex.kratos.view.fragment.TopFansFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the TopFansFragment it was built with and a TopUserPresenter attached to it.
 */
@Module
public class TopFansFragmentModule {
  /**
   * The fragment given here is what provideFragment returns and the view attached to every
   * TopUserPresenter this module builds.
   */
  private TopFansFragment fragment;

  public TopFansFragmentModule(TopFansFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  TopFansFragment provideFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  TopUserPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    TopUserPresenter presenter = new TopUserPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
