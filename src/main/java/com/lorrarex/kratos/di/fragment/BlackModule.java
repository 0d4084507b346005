package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.BlackFragmentPresenter;
import com.lorrarex.kratos.view.fragment.BlackFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the BlackFragment it was built with and a BlackFragmentPresenter attached to it.
 */
@Module
public class BlackModule {
  /**
   * Stored unchecked. The same reference is returned by provideFragment() and attached to the
   * presenter.
   */
  private BlackFragment fragment;

  public BlackModule(BlackFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  BlackFragment provideFragment() {
    return fragment;
  }

  /**
   * A new presenter is created on each call. Scoping to one instance must come from the provider
   * that wraps this.
   */
  @FragmentScope
  @Provides
  BlackFragmentPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    BlackFragmentPresenter presenter = new BlackFragmentPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
