package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.SplashPresenter;
import com.lorrarex.kratos.view.fragment.SplashFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the SplashFragment it was built with and a SplashPresenter attached to it.
 */
@Module
public class SplashFragmentModule {
  /**
   * The fragment given here is what provideFragment returns and the view attached to every
   * SplashPresenter this module builds.
   */
  private SplashFragment fragment;

  public SplashFragmentModule(SplashFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  SplashFragment provideFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  SplashPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    SplashPresenter presenter = new SplashPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
