package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.ApplyGroupUserPresenter;
import com.lorrarex.kratos.view.fragment.ApplyGroupUserFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the ApplyGroupUserFragment it was built with and a ApplyGroupUserPresenter attached to it.
 */
@Module
public class ApplyGroupUserModule {
  /**
   * Stored as given, with no null check. It backs both provideFragment() and the presenter's view.
   */
  private ApplyGroupUserFragment fragment;

  public ApplyGroupUserModule(ApplyGroupUserFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  ApplyGroupUserFragment provideFragment() {
    return fragment;
  }

  /**
   * Each call creates a new presenter. Any single-instance behaviour comes from the caching
   * provider that wraps this method.
   */
  @FragmentScope
  @Provides
  ApplyGroupUserPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    ApplyGroupUserPresenter presenter = new ApplyGroupUserPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
