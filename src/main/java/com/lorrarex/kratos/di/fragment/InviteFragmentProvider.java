/*
 * Dagger factory that returns the InviteFragment held by an InviteModule, asking the module on
 * every get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.InviteFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteFragmentProvider
    implements Factory<InviteFragment> {
  private final InviteModule module;

  public InviteFragmentProvider(InviteModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InviteFragment get() {
    // A null fragment stored in the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteFragment> create(InviteModule module) {
    return new InviteFragmentProvider(module);
  }
}
