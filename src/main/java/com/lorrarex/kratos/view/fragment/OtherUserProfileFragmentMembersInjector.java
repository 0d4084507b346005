/*
 * Puts a UserProfilePresenter into OtherUserProfileFragment's presenter field. The provider is
 * given at construction, through create or the constructor, and is asked for a presenter on each
 * inject call. Whether fragments share one presenter depends only on what that provider returns.
 */
package com.lorrarex.kratos.view.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.lorrarex.kratos.presenter.UserProfilePresenter;

public final class OtherUserProfileFragmentMembersInjector implements MembersInjector {
  private final Provider<UserProfilePresenter> provider;

  // Untyped entry point of the injector, forwards to inject()
  @Override
  public void injectMembers(Object instance) {
    // Casts the untyped instance, so a non-OtherUserProfileFragment object throws
    // ClassCastException before anything is injected.
    inject((OtherUserProfileFragment) instance);
  }

  public OtherUserProfileFragmentMembersInjector(Provider<UserProfilePresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<OtherUserProfileFragment> create(
      Provider<UserProfilePresenter> provider) {
    return new OtherUserProfileFragmentMembersInjector(provider);
  }

  /**
   * A null fragment is rejected with a NullPointerException before the provider is asked for
   * anything.
   */
  public void inject(OtherUserProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * Uses the provider passed in this call, not the stored one. A null instance fails at the field
   * write, without the message used in inject.
   */
  public static void injectProvider(OtherUserProfileFragment instance,
      Provider<UserProfilePresenter> provider) {
    instance.presenter = provider.get();
  }
}
