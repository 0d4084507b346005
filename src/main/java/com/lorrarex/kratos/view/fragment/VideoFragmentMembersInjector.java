package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.presenter.DcPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects a DcPresenter. The provider is queried on every injection.
 */
public final class VideoFragmentMembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<DcPresenter> presenterProvider;

  public VideoFragmentMembersInjector(Provider<DcPresenter> presenterProvider) {
    // Only enforced with assertions on; otherwise a null provider fails on the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoFragment> create(Provider<DcPresenter> presenterProvider) {
    return new VideoFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    // The static injectPresenter below has no null check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(VideoFragment instance, Provider<DcPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
