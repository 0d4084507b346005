/*
 * Dagger factory that returns the HomeFragment held by a HomeModule, delegating to the module on
 * each get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentProvider
    implements Factory<HomeFragment> {
  private final HomeModule module;

  public HomeFragmentProvider(HomeModule module) {
    // This is enforced only when JVM assertions are enabled; otherwise a null module fails in
    // get() with NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeFragment get() {
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragment> create(HomeModule module) {
    return new HomeFragmentProvider(module);
  }
}
