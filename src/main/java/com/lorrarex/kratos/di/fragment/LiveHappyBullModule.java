package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.game.happyBull.HappyBullResultHandler;
import com.lorrarex.kratos.game.happyBull.LiveHappyBullGameFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the LiveHappyBullGameFragment it was built with and a HappyBullResultHandler attached to it.
 */
@Module
public class LiveHappyBullModule {
  private LiveHappyBullGameFragment fragment;

  /**
   * Stored as given with no null check; provideFragment() returns this same instance on every
   * call.
   */
  public LiveHappyBullModule(LiveHappyBullGameFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  LiveHappyBullGameFragment provideFragment() {
    return fragment;
  }

  /**
   * Although named providePresenter, it supplies a HappyBullResultHandler; each call builds a new
   * one and keeps no reference to it.
   */
  @FragmentScope
  @Provides
  HappyBullResultHandler providePresenter() {
    // The view is attached before the presenter is handed out.
    HappyBullResultHandler presenter = new HappyBullResultHandler();
    presenter.attachView(fragment);
    return presenter;
  }
}
