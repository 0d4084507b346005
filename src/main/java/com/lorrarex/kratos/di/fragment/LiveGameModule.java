package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.presenter.SeatPresenter;
import com.lorrarex.kratos.view.fragment.LiveGameFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the LiveGameFragment it was built with and a SeatPresenter attached to it.
 */
@Module
public class LiveGameModule {
  private LiveGameFragment fragment;

  /**
   * Stored as given with no null check; provideFragment() returns this same instance.
   */
  public LiveGameModule(LiveGameFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  LiveGameFragment provideFragment() {
    return fragment;
  }

  /**
   * Each call builds a new SeatPresenter and keeps no reference to it.
   */
  @FragmentScope
  @Provides
  SeatPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    SeatPresenter presenter = new SeatPresenter();
    presenter.attachView(fragment);
    return presenter;
  }

  /**
   * This module does not create or release the cache; it hands out whatever
   * GameBitmapCache.getInstance() returns.
   */
  @FragmentScope
  @Provides
  GameBitmapCache provideManager() {
    return GameBitmapCache.getInstance();
  }
}
