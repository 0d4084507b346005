package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.TopFansPresenter;
import com.lorrarex.kratos.view.fragment.TopGiftFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the TopGiftFragment it was built with and a TopFansPresenter attached to it.
 */
@Module
public class TopGiftModule {
  /**
   * The fragment given here is what provideFragment returns and the view attached to every
   * TopFansPresenter this module builds.
   */
  private TopGiftFragment fragment;

  public TopGiftModule(TopGiftFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  TopGiftFragment provideFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  TopFansPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    TopFansPresenter presenter = new TopFansPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
