/*
 * Dagger factory that yields a GroupMemberListPresenter by calling
 * GroupManagerModule.providePresenter on each get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.GroupMemberListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupManagerPresenterProvider
    implements Factory<GroupMemberListPresenter> {
  private final GroupManagerModule module;

  public GroupManagerPresenterProvider(GroupManagerModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupMemberListPresenter get() {
    // Each invocation constructs and attaches a new presenter, because this factory holds none. A
    // null return throws NullPointerException with the given message.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupMemberListPresenter> create(GroupManagerModule module) {
    return new GroupManagerPresenterProvider(module);
  }
}
