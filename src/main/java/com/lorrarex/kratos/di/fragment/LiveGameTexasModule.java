package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.game.texasHoldem.view.LiveGameTexasFragment;
import com.lorrarex.kratos.game.texasHoldem.view.TexasHoldemPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the LiveGameTexasFragment it was built with and a TexasHoldemPresenter attached to it.
 */
@Module
public class LiveGameTexasModule {
  private LiveGameTexasFragment fragment;

  /**
   * Stored as given with no null check; provideFragment() returns this same instance on every
   * call.
   */
  public LiveGameTexasModule(LiveGameTexasFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  LiveGameTexasFragment provideFragment() {
    return fragment;
  }

  /**
   * Each call builds a new TexasHoldemPresenter and keeps no reference to it, so any reuse within
   * the scope is not done here.
   */
  @FragmentScope
  @Provides
  TexasHoldemPresenter providePresenter() {
    // The view is attached before the presenter is handed out.
    TexasHoldemPresenter presenter = new TexasHoldemPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
