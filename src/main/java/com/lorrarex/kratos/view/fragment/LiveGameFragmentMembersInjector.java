/*
 * Dagger members injector for LiveGameFragment. It keeps two providers, and when injectMembers
 * runs it writes a SeatPresenter into presenter and a GameBitmapCache into gameResources. The
 * static inject methods each set one of those fields from a provider passed in, so they need no
 * injector instance.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.presenter.SeatPresenter;

import dagger.MembersInjector;

public final class LiveGameFragmentMembersInjector implements MembersInjector<LiveGameFragment> {
  private final Provider<SeatPresenter> presenterProvider;
  private final Provider<GameBitmapCache> gameControllerProvider;

  public LiveGameFragmentMembersInjector(Provider<SeatPresenter> presenterProvider,
      Provider<GameBitmapCache> gameControllerProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gameControllerProvider != null;
    this.gameControllerProvider = gameControllerProvider;
  }

  public static MembersInjector<LiveGameFragment> create(
      Provider<SeatPresenter> presenterProvider,
      Provider<GameBitmapCache> gameControllerProvider) {
    return new LiveGameFragmentMembersInjector(presenterProvider, gameControllerProvider);
  }

  @Override
  public void injectMembers(LiveGameFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
    instance.gameResources = gameControllerProvider.get();
  }

  public static void injectPresenter(LiveGameFragment instance,
      Provider<SeatPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectGameController(LiveGameFragment instance,
      Provider<GameBitmapCache> gameControllerProvider) {
    instance.gameResources = gameControllerProvider.get();
  }
}
