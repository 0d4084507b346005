/*
 * Dagger members injector that sets a LiveMoreLayout's presenter field from a Provider of
 * LiveConnectPresenter. injectMembers delegates to injectLayout, which rejects a null target and
 * then asks the provider for a presenter. The static injectProvider makes the same assignment with
 * any given provider, but without the null check.
 */
package com.lorrarex.kratos.view.customview.live;

import com.lorrarex.kratos.presenter.LiveConnectPresenter;

import dagger.MembersInjector;

public final class LiveMoreLayoutMembersInjector implements MembersInjector<LiveMoreLayout> {
  private final javax.inject.Provider<LiveConnectPresenter> provider;

  public LiveMoreLayoutMembersInjector(javax.inject.Provider<LiveConnectPresenter> objectProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider passes here
    // and fails at the first injection.
    assert objectProvider != null;
    this.provider = objectProvider;
  }

  public static MembersInjector<LiveMoreLayout> create(javax.inject.Provider<LiveConnectPresenter> objectProvider) {
    return new LiveMoreLayoutMembersInjector(objectProvider);
  }

  public void injectLayout(LiveMoreLayout liveMoreLayout) {
    if (liveMoreLayout == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get, so whether layouts share one presenter depends on how the provider
    // is scoped.
    liveMoreLayout.presenter = this.provider.get();
  }

  public static void injectProvider(LiveMoreLayout liveMoreLayout, javax.inject.Provider<LiveConnectPresenter> objectProvider) {
    // With a null layout, this field access throws a NullPointerException without the message used
    // in injectLayout.
    liveMoreLayout.presenter = objectProvider.get();
  }

  @Override
  public void injectMembers(LiveMoreLayout liveMoreLayout) {
    injectLayout(liveMoreLayout);
  }
}
