/*
 * Supplies a LiveStoryEditFragment with its ScreenshotSharePresenter. The injector keeps the
 * Provider from construction and, on each injection, writes provider.get() into the fragment's
 * presenter field, so whether instances are shared depends on the Provider. A static variant does
 * the same write without an injector object.
 */
package com.lorrarex.kratos.view.fragment;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.ScreenshotSharePresenter;

import dagger.MembersInjector;

public final class LiveStoryEditMembersInjector implements MembersInjector {
  private final Provider<ScreenshotSharePresenter> presenterProvider;

  /**
   * Casts the instance to LiveStoryEditFragment, so any other type fails with ClassCastException
   * before a field is touched.
   */
  @Override
  public void injectMembers(Object instance) {
    injectFields((LiveStoryEditFragment) instance);
  }

  public LiveStoryEditMembersInjector(Provider<ScreenshotSharePresenter> presenterProvider) {  
    // This check runs only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveStoryEditFragment> create(
      Provider<ScreenshotSharePresenter> presenterProvider) {  
    return new LiveStoryEditMembersInjector(presenterProvider);
  }

  /**
   * Rejects null with an explicit NullPointerException before the provider is asked for a
   * presenter.
   */
  public void injectFields(LiveStoryEditFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This variant has no null check of its own, so a null instance fails on the field write with
   * NullPointerException after the provider has already been called.
   */
  public static void injectFieldsFrom(
      LiveStoryEditFragment instance,
      Provider<ScreenshotSharePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
