/*
 * Dagger factory for PopularUsersPresenter. Each get() delegates to PopularUsersModule's
 * providePopularUsersPresenter and null-checks the result, so a null presenter becomes a
 * NullPointerException rather than an injected null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.PopularUsersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularUsersFragmentPresenterFactory
    implements Factory<PopularUsersPresenter>
{
  private final PopularUsersModule module;

  public PopularUsersFragmentPresenterFactory(PopularUsersModule module)
  {
    assert module != null;
    this.module = module;
  }
  
  @Override
  public PopularUsersPresenter get()
  {
    return Preconditions.checkNotNull(module.providePopularUsersPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Static entry point used in place of the constructor; it only wraps the module.
   */
  public static Factory<PopularUsersPresenter> create(PopularUsersModule module)
  {
    return new PopularUsersFragmentPresenterFactory(module);
  }
}
