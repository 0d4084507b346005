/*
 * Adapts BetHistoryFragmentModule.provideFragment to a Factory, asking the bound module again on
 * each get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.BetHistoryFragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BetHistoryFragmentFactory implements Factory {
  private final BetHistoryFragmentModule module;

  /**
   * Returns exactly what get() returns, typed as Object.
   */
  public Object b() {
    return get();
  }

  public BetHistoryFragmentFactory(BetHistoryFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  public BetHistoryFragment get() {  
    // If the module holds a null fragment, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BetHistoryFragment> create(BetHistoryFragmentModule module) {  
    return new BetHistoryFragmentFactory(module);
  }
}
