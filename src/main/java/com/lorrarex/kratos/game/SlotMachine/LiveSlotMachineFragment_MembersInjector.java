/*
 * A Dagger members injector that fills a LiveSlotMachineFragment's presenter and gameSession
 * fields from two providers. injectMembers delegates to injectFragment, which rejects a null
 * fragment and then calls get() on each provider. Every injection therefore receives whatever
 * instance each provider returns at that moment. The two static setters each inject a single field
 * from a provider passed in, without the null check.
 */
package com.lorrarex.kratos.game.SlotMachine;

import com.lorrarex.kratos.game.GameBitmapCache;

import dagger.MembersInjector;

public final class LiveSlotMachineFragment_MembersInjector implements MembersInjector<LiveSlotMachineFragment> {
  private final javax.inject.Provider<SlotMachinePresenter> presenterProvider;
  private final javax.inject.Provider<GameBitmapCache> gameProvider;

  public LiveSlotMachineFragment_MembersInjector(javax.inject.Provider<SlotMachinePresenter> presenterProvider, javax.inject.Provider<GameBitmapCache> gameProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later with a NullPointerException at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gameProvider != null;
    this.gameProvider = gameProvider;
  }

  @Override
  public void injectMembers(LiveSlotMachineFragment instance) {
    injectFragment(instance);
  }

  public static MembersInjector<LiveSlotMachineFragment> create(javax.inject.Provider<SlotMachinePresenter> presenterProvider, javax.inject.Provider<GameBitmapCache> gameProvider) {
    return new LiveSlotMachineFragment_MembersInjector(presenterProvider, gameProvider);
  }

  public void injectFragment(LiveSlotMachineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.gameSession = gameProvider.get();
  }

  public static void setPresenter(LiveSlotMachineFragment instance,
      javax.inject.Provider<SlotMachinePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void setGame(LiveSlotMachineFragment instance,
      javax.inject.Provider<GameBitmapCache> gameProvider) {
    instance.gameSession = gameProvider.get();
  }
}
