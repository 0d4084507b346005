/*
 * Wraps LiveMonthStatisticsFragmentModule.provideFragment as a Dagger Factory so the month
 * statistics fragment can be injected. Every get returns the module's stored fragment after a null
 * check.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.LiveMonthStatisticsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveMonthStatisticsFragmentFactory
    implements Factory {
  private final LiveMonthStatisticsFragmentModule module;

  @Override
  public Object get() {
    // Returns the same fragment object on each call, because the module only hands back its field.
    return provideFragment();
  }

  public LiveMonthStatisticsFragmentFactory(LiveMonthStatisticsFragmentModule module) {
    // Assertion only. With assertions off, a null module is stored and fails on the first get.
    assert module != null;
    this.module = module;
  }

  public LiveMonthStatisticsFragment provideFragment() {
    return Preconditions.checkNotNull(
        module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveMonthStatisticsFragment> create(LiveMonthStatisticsFragmentModule module) {
    return new LiveMonthStatisticsFragmentFactory(module);
  }
}
