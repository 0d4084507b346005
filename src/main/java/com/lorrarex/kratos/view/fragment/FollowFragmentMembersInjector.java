/*
 * Fills a FollowFragment's presenter field from a javax.inject Provider. This can happen through
 * the MembersInjector interface, through the instance method injectFragment, or through the static
 * injectFragmentFrom with an explicit provider.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.FollowListPresenter;

public final class FollowFragmentMembersInjector
  implements dagger.MembersInjector
{
  /**
   * The provider is queried on every injection. Whether each get returns a fresh presenter or a
   * shared one depends on how the provider is scoped.
   */
  private final javax.inject.Provider<FollowListPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance)
  {
    // The raw interface hands in an Object, so an argument that is not a FollowFragment fails this
    // cast with ClassCastException.
    injectFragment((FollowFragment) instance);
  }

  public FollowFragmentMembersInjector(javax.inject.Provider<FollowListPresenter> presenterProvider)
  {
    // This check runs only when Java assertions are enabled. Otherwise a null provider surfaces at
    // the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<FollowFragment> create(javax.inject.Provider<FollowListPresenter> presenterProvider)
  {
    return new FollowFragmentMembersInjector(presenterProvider);
  }

  public static void injectFragmentFrom(FollowFragment fragment, javax.inject.Provider<FollowListPresenter> presenterProvider)
  {
    // There is no null check here, so for a null fragment get still runs first and the store then
    // throws NullPointerException.
    fragment.presenter = presenterProvider.get();
  }

  public void injectFragment(FollowFragment fragment)
  {
    // A null fragment is rejected before the provider is asked, so no presenter is requested for
    // an injection that fails.
    if (fragment == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    fragment.presenter = this.presenterProvider.get();
  }
}
