/*
 * Dagger factory that gets the PopularUsersFragment from PopularUsersModule's
 * providePopularUsersFragment on every get(). If that method returns null, it throws
 * NullPointerException with the given message.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.PopularUsersFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularUsersFragmentFactory
    implements Factory<PopularUsersFragment>
{
  private final PopularUsersModule module;

  public PopularUsersFragmentFactory(PopularUsersModule module)
  {
    // This is checked only when assertions are enabled. A null module otherwise shows up as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
  }
  
  @Override
  public PopularUsersFragment get()
  {
    return Preconditions.checkNotNull(module.providePopularUsersFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<PopularUsersFragment> create(PopularUsersModule module)
  {
    return new PopularUsersFragmentFactory(module);
  }
}
