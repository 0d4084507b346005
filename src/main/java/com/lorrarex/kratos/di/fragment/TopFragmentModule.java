package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.TopRankPresenter;
import com.lorrarex.kratos.view.fragment.TopFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the TopFragment it was built with and a TopRankPresenter attached to it.
 */
@Module
public class TopFragmentModule {
  /**
   * The fragment given here is what provideFragment returns and the view attached to every
   * TopRankPresenter this module builds.
   */
  private TopFragment fragment;

  public TopFragmentModule(TopFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  TopFragment provideFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  TopRankPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    TopRankPresenter presenter = new TopRankPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
