package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.UserPresenter;
import com.lorrarex.kratos.view.fragment.AvatarFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the AvatarFragment it was built with and a AvatarPresenter attached to it.
 */
@Module
public class AvatarModule {
  /**
   * Saved without a null check and shared by provideFragment() and the presenter attachment.
   */
  private AvatarFragment fragment;

  public AvatarModule(AvatarFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  AvatarFragment provideFragment() {
    return fragment;
  }

  /**
   * Every call yields a new UserPresenter attached to the same fragment. Reuse depends on the
   * caller's caching.
   */
  @FragmentScope
  @Provides
  UserPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    UserPresenter presenter = new UserPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
