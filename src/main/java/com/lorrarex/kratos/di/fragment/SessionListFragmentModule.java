package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.SessionListPresenter;
import com.lorrarex.kratos.view.fragment.SessionListFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the SessionListFragment it was built with and a SessionListPresenter attached to it.
 */
@Module
public class SessionListFragmentModule {
  private SessionListFragment fragment;

  /**
   * Stored as given with no null check; provideFragment() returns this same instance on every
   * call.
   */
  public SessionListFragmentModule(SessionListFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  SessionListFragment provideFragment() {
    return fragment;
  }

  /**
   * Each call builds a new SessionListPresenter and keeps no reference to it, so any reuse within
   * the scope is not done here.
   */
  @FragmentScope
  @Provides
  SessionListPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    SessionListPresenter presenter = new SessionListPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
