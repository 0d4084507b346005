/*
 * Dagger module that keeps one GameListCommonFragment, provides it, and creates a
 * GameListPresenter attached to it. Both providers are FragmentScope, so a scoped component reuses
 * one instance of each.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.GameListPresenter;
import com.lorrarex.kratos.view.fragment.GameListCommonFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class GameListCommonModule {
  private GameListCommonFragment fragment;

  public GameListCommonModule(GameListCommonFragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  GameListCommonFragment getFragment() {
    return fragment;
  }

  @FragmentScope
  @Provides
  GameListPresenter provideGameListCommonPresenter() {
    // Attaching here means an injected presenter is already bound to this fragment.
    GameListPresenter presenter = new GameListPresenter();
    presenter.attachView(fragment);
    return presenter;
  }
}
