/*
 * Dagger factory that hands out the FloaterFragment kept in FloaterModule. A null fragment from
 * getFragment is turned into a NullPointerException instead of being injected.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.FloaterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FloaterFragmentFactory implements Factory<FloaterFragment> {
  private final FloaterModule module;

  public FloaterFragmentFactory(FloaterModule module) {
    // Effective only with assertions enabled; without them a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FloaterFragment get() {
    return provideFloaterFragment();
  }

  public FloaterFragment provideFloaterFragment() {
    return Preconditions.checkNotNull(
        module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FloaterFragment> create(FloaterModule module) {
    return new FloaterFragmentFactory(module);
  }
}
