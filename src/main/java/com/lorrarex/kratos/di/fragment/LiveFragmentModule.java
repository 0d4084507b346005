package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import com.lorrarex.kratos.view.fragment.LiveFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the LiveFragment it was built with and a LiveFragmentPresenter attached to it.
 */
@Module
public class LiveFragmentModule {
  private LiveFragment fragment;

  /**
   * Stored as given with no null check; provideFragment() hands back this same instance on every
   * call.
   */
  public LiveFragmentModule(LiveFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  LiveFragment provideFragment() {
    return fragment;
  }

  /**
   * Each call builds a new presenter and keeps no reference to it, so any reuse within the scope
   * is not done here.
   */
  @FragmentScope
  @Provides
  LiveFragmentPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    LiveFragmentPresenter presenter = new LiveFragmentPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
