/*
 * Dagger factory that returns the GroupCessionFragment stored in a GroupCessionModule, asking the
 * module afresh on each get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.GroupCessionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupCessionFragmentProvider
    implements Factory<GroupCessionFragment> {
  private final GroupCessionModule module;

  public GroupCessionFragmentProvider(GroupCessionModule module) {
    // This is checked only when JVM assertions are enabled; otherwise a null module surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupCessionFragment get() {
    return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupCessionFragment> create(GroupCessionModule module) {
    return new GroupCessionFragmentProvider(module);
  }
}
