/*
 * Dagger factory for PopularUsersPresenter2 that draws from PopularUsersLayoutModule, not
 * PopularUsersModule. Each get() calls providePresenter, which creates and attaches a new
 * presenter, then null-checks the result.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.PopularUsersPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularUsersPresenterFactory
    implements Factory<PopularUsersPresenter2>
{
  private final PopularUsersLayoutModule module;

  public PopularUsersPresenterFactory(PopularUsersLayoutModule module)
  {
    assert module != null;
    this.module = module;
  }
  
  @Override
  public PopularUsersPresenter2 get()
  {
    // Any ClassCastException from the module's cast to UserInfoView propagates out of this call.
    return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<PopularUsersPresenter2> create(PopularUsersLayoutModule module)
  {
    return new PopularUsersPresenterFactory(module);
  }
}
