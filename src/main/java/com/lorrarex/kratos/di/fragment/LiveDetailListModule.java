package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.LiveListPresenter;
import com.lorrarex.kratos.view.fragment.LiveDetailListFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the LiveDetailListFragment it was built with and a LiveListPresenter attached to it.
 */
@Module
public class LiveDetailListModule {
  /**
   * Stored as given, without a null check. Both providers use this same fragment reference.
   */
  private LiveDetailListFragment fragment;

  public LiveDetailListModule(LiveDetailListFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  LiveDetailListFragment provideFragment() {
    return fragment;
  }

  /**
   * A separate LiveListPresenter is created and attached per call. Keeping one per scope is the
   * job of the wrapping provider.
   */
  @FragmentScope
  @Provides
  LiveListPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    LiveListPresenter presenter = new LiveListPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
