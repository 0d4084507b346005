/*
 * Builds DiceBetHistoryFragmentPresenter instances through
 * BetHistoryFragmentModule.providePresenter. It caches nothing, so every get() produces a new
 * presenter attached to the module's fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.DiceBetHistoryFragmentPresenter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class DiceBetHistoryPresenterFactory implements Factory {
  private final BetHistoryFragmentModule module;

  public Object b() {
    // Hands back whatever get() returns, typed as Object.
    return get();
  }

  public DiceBetHistoryPresenterFactory(BetHistoryFragmentModule module) {  
    assert module != null;
    this.module = module;
  }

  public DiceBetHistoryFragmentPresenter get() {  
    // If the module returns null, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiceBetHistoryFragmentPresenter> create(BetHistoryFragmentModule module) {  
    return new DiceBetHistoryPresenterFactory(module);
  }
}
