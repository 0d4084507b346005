/*
 * Supplies GroupMemberPresenter instances to Dagger by delegating to the wrapped ApplyGroupModule;
 * create() and the constructor only store that module.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.GroupMemberPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the GroupMemberPresenter that ApplyGroupModule.providePresenter() provides.
 */
public final class PresenterModule_PresenterFactory implements Factory<GroupMemberPresenter> {
  private final ApplyGroupModule module;

  public PresenterModule_PresenterFactory(ApplyGroupModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Calls the module on every request and throws NullPointerException with the message below if it
   * returns null, so no null presenter escapes.
   */
  @Override
  public GroupMemberPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupMemberPresenter> create(ApplyGroupModule module) {
    return new PresenterModule_PresenterFactory(module);
  }
}
