/*
 * Dagger factory that exposes the GroupFragment held by a GroupModule. The static create method is
 * a shortcut for the constructor.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.GroupFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupFragmentProvider
    implements Factory<GroupFragment> {
  private final GroupModule module;

  public GroupFragmentProvider(GroupModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupFragment get() {
    // Fails with NullPointerException and this message when the module holds a null fragment.
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupFragment> create(GroupModule module) {
    return new GroupFragmentProvider(module);
  }
}
