package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.LiveConnectPresenter;
import com.lorrarex.kratos.view.customview.live.LiveMoreLayout;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the LiveMoreLayout it was built with and a LiveConnectPresenter attached to it.
 */
@Module
public class LiveMoreLayoutModule {
  /**
   * Holds a LiveMoreLayout, not a fragment; provideFragment() returns this same object.
   */
  private LiveMoreLayout fragment;

  public LiveMoreLayoutModule(LiveMoreLayout fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  LiveMoreLayout provideFragment() {
    return fragment;
  }

  /**
   * Each call builds a new LiveConnectPresenter attached to the layout and keeps no reference to
   * it.
   */
  @FragmentScope
  @Provides
  LiveConnectPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    LiveConnectPresenter presenter = new LiveConnectPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
