package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.WelcomeFragmentPresenter;
import com.lorrarex.kratos.view.fragment.WelcomeFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the WelcomeFragment it was built with and a WelcomeFragmentPresenter attached to it.
 */
@Module
public class WelcomeModule {
  /**
   * The fragment given here is what provideFragment returns and the view attached to every
   * WelcomeFragmentPresenter this module builds.
   */
  private WelcomeFragment fragment;

  public WelcomeModule(WelcomeFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  WelcomeFragment provideFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  WelcomeFragmentPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    WelcomeFragmentPresenter presenter = new WelcomeFragmentPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
