/*
 * Dagger factory that hands out the GainAndGiftFragment stored in GainAndGiftFragmentModule.
 * provideGainAndGiftFragment reads it through getFragment and throws a NullPointerException with
 * Dagger's message if it is null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.GainAndGiftFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GainAndGiftFragmentFactory implements Factory<GainAndGiftFragment> {
  private final GainAndGiftFragmentModule module;

  public GainAndGiftFragmentFactory(GainAndGiftFragmentModule module) {
    // Checked only when assertions are enabled; without them a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public GainAndGiftFragment get() {
    return provideGainAndGiftFragment();
  }

  public GainAndGiftFragment provideGainAndGiftFragment() {
    return Preconditions.checkNotNull(
        module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GainAndGiftFragment> create(GainAndGiftFragmentModule module) {
    return new GainAndGiftFragmentFactory(module);
  }
}
