/*
 * Dagger members injector that fills the fragment's friedGoldenPresenter field from a Provider of
 * FriedGoldenGame. The constructor and create only store the provider. injectMembers and the
 * static injectFragment both assign provider.get() to the field at call time.
 */
package com.lorrarex.kratos.game.friedGolden;

import dagger.MembersInjector;

public final class FragmentMembersInjector implements MembersInjector<LiveFriedGoldenFragment> {
  private final javax.inject.Provider<FriedGoldenGame> friedGoldenPresenterProvider;

  public FragmentMembersInjector(javax.inject.Provider<FriedGoldenGame> friedGoldenPresenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert friedGoldenPresenterProvider != null;
    this.friedGoldenPresenterProvider = friedGoldenPresenterProvider;
  }

  public static MembersInjector<LiveFriedGoldenFragment> create(
      javax.inject.Provider<FriedGoldenGame> friedGoldenPresenterProvider) {
    return new FragmentMembersInjector(friedGoldenPresenterProvider);
  }

  @Override
  public void injectMembers(LiveFriedGoldenFragment instance) {
    // Rejects a null target with an explicit NullPointerException before asking the provider for
    // an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.friedGoldenPresenter = friedGoldenPresenterProvider.get();
  }

  /**
   * Performs the same assignment without the null check, so a null instance throws as soon as the
   * field is written.
   */
  public static void injectFragment(
      LiveFriedGoldenFragment instance, javax.inject.Provider<FriedGoldenGame> friedGoldenPresenterProvider) {
    instance.friedGoldenPresenter = friedGoldenPresenterProvider.get();
  }
}
