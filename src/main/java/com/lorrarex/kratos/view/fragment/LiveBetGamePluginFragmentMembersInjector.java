/*
 * Dagger members injector that fills two fields of LiveBetGamePluginFragment: presenter from a
 * GameRoomPresenter provider, and betGameData from a GameBitmapCache provider. injectMembers sets
 * both fields, while each static helper sets just one.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.presenter.GameRoomPresenter;

public final class LiveBetGamePluginFragmentMembersInjector implements dagger.MembersInjector<LiveBetGamePluginFragment> {
  private final javax.inject.Provider<GameRoomPresenter> presenterProvider;
  private final javax.inject.Provider<GameBitmapCache> gameEngineProvider;

  public LiveBetGamePluginFragmentMembersInjector(
      javax.inject.Provider<GameRoomPresenter> presenterProvider, javax.inject.Provider<GameBitmapCache> gameEngineProvider) {
    // Both asserts run only with JVM assertions enabled; otherwise a null provider fails only once
    // get() is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gameEngineProvider != null;
    this.gameEngineProvider = gameEngineProvider;
  }

  public static dagger.MembersInjector<LiveBetGamePluginFragment> create(
      javax.inject.Provider<GameRoomPresenter> presenterProvider, javax.inject.Provider<GameBitmapCache> gameEngineProvider) {
    return new LiveBetGamePluginFragmentMembersInjector(presenterProvider, gameEngineProvider);
  }

  @Override
  public void injectMembers(LiveBetGamePluginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // presenter is assigned before betGameData. If the first get() throws, the second field stays
    // untouched.
    instance.presenter = presenterProvider.get();
    instance.betGameData = gameEngineProvider.get();
  }

  /**
   * Sets only presenter and leaves betGameData as it was; there is no null check on instance.
   */
  public static void injectPresenter(LiveBetGamePluginFragment instance, javax.inject.Provider<GameRoomPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Fills only betGameData from the GameBitmapCache provider, which lets the two fields be
   * injected separately.
   */
  public static void injectBetGameData(LiveBetGamePluginFragment instance, javax.inject.Provider<GameBitmapCache> gameEngineProvider) {
    instance.betGameData = gameEngineProvider.get();
  }
}
