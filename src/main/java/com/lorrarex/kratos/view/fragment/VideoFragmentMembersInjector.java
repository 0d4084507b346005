/*
 * Dagger members injector for VideoFragment. It writes the provider's ContextHolderPresenter into
 * the fragment's presenter field, either from injectMembers or from the static injectPresenter.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.ContextHolderPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects a ContextHolderPresenter. The provider is queried on every injection.
 */
public final class VideoFragmentMembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<ContextHolderPresenter> presenterProvider;

  public VideoFragmentMembersInjector(Provider<ContextHolderPresenter> presenterProvider) {
    // Asserts run only when enabled, so a null provider may be accepted and fail later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoFragment> create(Provider<ContextHolderPresenter> presenterProvider) {
    return new VideoFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    // A null fragment is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * No null check is made here.
   */
  public static void injectPresenter(VideoFragment instance, Provider<ContextHolderPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
