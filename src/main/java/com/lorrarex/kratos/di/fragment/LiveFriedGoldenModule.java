package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.game.friedGolden.FriedGoldenGame;
import com.lorrarex.kratos.game.friedGolden.LiveFriedGoldenFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the LiveFriedGoldenFragment it was built with and a FriedGoldenGame attached to it.
 */
@Module
public class LiveFriedGoldenModule {
  private LiveFriedGoldenFragment fragment;

  /**
   * Stored as given with no null check; provideFragment() returns this same instance, and the game
   * is attached to it.
   */
  public LiveFriedGoldenModule(LiveFriedGoldenFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  LiveFriedGoldenFragment provideFragment() {
    return fragment;
  }

  /**
   * Although named providePresenter, it supplies a FriedGoldenGame; each call builds a new one and
   * keeps no reference to it.
   */
  @FragmentScope
  @Provides
  FriedGoldenGame providePresenter() {
    // The view is attached before the presenter is handed out.
    FriedGoldenGame presenter = new FriedGoldenGame();
    presenter.attachView(fragment);
    return presenter;
  }
}
