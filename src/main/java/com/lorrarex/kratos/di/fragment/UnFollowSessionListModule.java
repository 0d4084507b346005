package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.UnfollowSessionPresenter;
import com.lorrarex.kratos.view.fragment.UnFollowSessionListFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the UnFollowSessionListFragment it was built with and a UnfollowSessionPresenter attached to it.
 */
@Module
public class UnFollowSessionListModule {
  /**
   * The fragment given here is what provideFragment returns and the view attached to every
   * UnfollowSessionPresenter this module builds. It is not checked for null.
   */
  private UnFollowSessionListFragment fragment;

  public UnFollowSessionListModule(UnFollowSessionListFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  UnFollowSessionListFragment provideFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  UnfollowSessionPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    UnfollowSessionPresenter presenter = new UnfollowSessionPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
