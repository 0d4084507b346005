/*
 * Supplies the UserPresenter for an AvatarModule by calling the module's providePresenter() on
 * every get().
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.UserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the AvatarPresenter that AvatarModule.providePresenter() provides.
 */
public final class AvatarPresenterFactory implements Factory<UserPresenter> {
  private final AvatarModule module;

  public AvatarPresenterFactory(AvatarModule module) {
    // This null check runs only when the JVM has assertions enabled. Otherwise a null module is
    // stored, and the first get() fails with a NullPointerException.
    assert module != null;
    this.module = module;
  }

  /**
   * Each presenter comes back with the AvatarFragment already attached as its view.
   */
  @Override
  public UserPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserPresenter> create(AvatarModule module) {
    return new AvatarPresenterFactory(module);
  }
}
