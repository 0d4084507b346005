/*
 * Dagger factory that produces a GroupCessionPresenter by delegating each get() to
 * GroupCessionModule.providePresenter.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.GroupCessionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupCessionPresenterProvider
    implements Factory<GroupCessionPresenter> {
  private final GroupCessionModule module;

  public GroupCessionPresenterProvider(GroupCessionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupCessionPresenter get() {
    // Every call creates a new presenter attached to the module's fragment. This class does not
    // cache, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupCessionPresenter> create(GroupCessionModule module) {
    return new GroupCessionPresenterProvider(module);
  }
}
