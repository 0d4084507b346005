/*
 * Dagger factory that returns the HandselListFragment stored in a HandselListModule. The create
 * method and the constructor build the same thing.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.HandselListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandselListFragmentProvider
    implements Factory<HandselListFragment> {
  private final HandselListModule module;

  public HandselListFragmentProvider(HandselListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HandselListFragment get() {
    // Rejects a null fragment from the module with NullPointerException and this message, instead
    // of injecting null.
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HandselListFragment> create(HandselListModule module) {
    return new HandselListFragmentProvider(module);
  }
}
