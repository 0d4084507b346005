/*
 * Dagger factory that returns the GroupManagerFragment stored in a GroupManagerModule, delegating
 * to the module on every get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.GroupManagerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupManagerFragmentProvider
    implements Factory<GroupManagerFragment> {
  private final GroupManagerModule module;

  public GroupManagerFragmentProvider(GroupManagerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupManagerFragment get() {
    // A null fragment in the module is rejected here with NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupManagerFragment> create(GroupManagerModule module) {
    return new GroupManagerFragmentProvider(module);
  }
}
