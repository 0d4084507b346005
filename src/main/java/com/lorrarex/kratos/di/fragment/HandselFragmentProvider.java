/*
 * Dagger factory that hands out the HandselFragment held by a HandselModule, reading it from the
 * module again on each get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.HandselFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandselFragmentProvider
    implements Factory<HandselFragment> {
  private final HandselModule module;

  public HandselFragmentProvider(HandselModule module) {
    // This check runs only with JVM assertions enabled; without them, a null module fails at the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public HandselFragment get() {
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HandselFragment> create(HandselModule module) {
    return new HandselFragmentProvider(module);
  }
}
