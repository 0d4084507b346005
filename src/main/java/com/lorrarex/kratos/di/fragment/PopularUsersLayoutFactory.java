/*
 * Dagger factory that returns the PopularUsersLayout stored in PopularUsersLayoutModule. Each
 * get() calls provideLayout and fails with NullPointerException if the module was built with a
 * null layout.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.customview.explore.PopularUsersLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularUsersLayoutFactory
    implements Factory<PopularUsersLayout>
{
  private final PopularUsersLayoutModule module;

  public PopularUsersLayoutFactory(PopularUsersLayoutModule module)
  {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }
  
  @Override
  public PopularUsersLayout get()
  {
    return Preconditions.checkNotNull(module.provideLayout(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<PopularUsersLayout> create(PopularUsersLayoutModule module)
  {
    return new PopularUsersLayoutFactory(module);
  }
}
