package com.lorrarex.kratos.view.fragment;

import dagger.MembersInjector;

import inject.provider.ObjectProvider;

import com.lorrarex.kratos.presenter.PhotoPickerPresenter;

/**
 * Fills ScanAlbumFragment.presenter from the provider each time injection runs.
 */
public final class ScanAlbumFragment_MembersInjector implements MembersInjector<ScanAlbumFragment> {
  private final ObjectProvider<PhotoPickerPresenter> presenterProvider;

  public ScanAlbumFragment_MembersInjector(ObjectProvider<PhotoPickerPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled. Otherwise a null provider is accepted here
    // and fails later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanAlbumFragment> create(ObjectProvider<PhotoPickerPresenter> presenterProvider) {
    return new ScanAlbumFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanAlbumFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection, so whether instances are shared depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does no null check on the instance, unlike injectMembers, so a null instance throws a plain
   * NullPointerException here.
   */
  public static void injectPresenter(ScanAlbumFragment instance, ObjectProvider<PhotoPickerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
