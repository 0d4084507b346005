/*
 * Dagger members injector for LiveHappyBullGameFragment. It keeps a provider of
 * HappyBullResultHandler and writes one provider.get() result into the fragment's resultHelper
 * field on each injection. Whether fragments share a handler depends on how the provider is
 * scoped.
 */
package com.lorrarex.kratos.game.happyBull;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveHappyBullGameFragment_MembersInjector implements MembersInjector<LiveHappyBullGameFragment> {
  private final Provider<HappyBullResultHandler> presenterProvider;

  public LiveHappyBullGameFragment_MembersInjector(Provider<HappyBullResultHandler> presenterProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider fails later, at
    // get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveHappyBullGameFragment> create(Provider<HappyBullResultHandler> presenterProvider) {  
      return new LiveHappyBullGameFragment_MembersInjector(presenterProvider);
  }
  
  @Override
  public void injectMembers(LiveHappyBullGameFragment instance) {  
    // injectMembers rejects a null fragment. injectResultHelper below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resultHelper = presenterProvider.get();
  }

  public static void injectResultHelper(LiveHappyBullGameFragment instance, Provider<HappyBullResultHandler> presenterProvider) {  
    instance.resultHelper = presenterProvider.get();
  }
}
