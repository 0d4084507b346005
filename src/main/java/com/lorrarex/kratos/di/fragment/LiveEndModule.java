package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.RoomOwnerPresenter;
import com.lorrarex.kratos.view.fragment.LiveEndFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the LiveEndFragment it was built with and a RoomOwnerPresenter attached to it.
 */
@Module
public class LiveEndModule {
  private LiveEndFragment fragment;

  /**
   * Stored as given with no null check; provideFragment() returns this same instance for the
   * module's lifetime.
   */
  public LiveEndModule(LiveEndFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  LiveEndFragment provideFragment() {
    return fragment;
  }

  /**
   * Each call builds a new presenter and keeps no reference to it, so any reuse comes from the
   * scope, not this method.
   */
  @FragmentScope
  @Provides
  RoomOwnerPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    RoomOwnerPresenter presenter = new RoomOwnerPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
