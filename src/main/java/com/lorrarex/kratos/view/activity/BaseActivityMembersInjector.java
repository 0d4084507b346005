/*
 * Dagger members injector that fills BaseActivity's sessionManager field with an ActivityNavigator
 * taken from the provider. create wraps a provider in an injector, and injectProvider does the
 * same assignment without the null check on the instance.
 */
package com.lorrarex.kratos.view.activity;

import com.lorrarex.kratos.navigation.ActivityNavigator;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ActivityNavigator> provider;

  public BaseActivityMembersInjector(Provider<ActivityNavigator> provider) {
    // The assert only runs when assertions are enabled. Otherwise a null provider is stored, and
    // the failure appears at the first injection.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    instance.sessionManager = provider.get();
  }

  public static MembersInjector<BaseActivity> create(Provider<ActivityNavigator> provider) {
    return new BaseActivityMembersInjector(provider);
  }

  public static void injectProvider(BaseActivity instance,
      Provider<ActivityNavigator> provider) {
    instance.sessionManager = provider.get();
  }
}
