/*
 * Dagger factory that returns a MyGroupListPresenter by forwarding each get() to
 * GroupModule.providePresenter.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.MyGroupListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupPresenterProvider
    implements Factory<MyGroupListPresenter> {
  private final GroupModule module;

  public GroupPresenterProvider(GroupModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MyGroupListPresenter get() {
    // No caching happens here: each call builds and attaches a fresh presenter, and a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyGroupListPresenter> create(GroupModule module) {
    return new GroupPresenterProvider(module);
  }
}
