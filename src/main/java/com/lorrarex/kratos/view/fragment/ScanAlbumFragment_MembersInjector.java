/*
 * Dagger members injector that fills ScanAlbumFragment.presenter from a PhotoPickerPresenter
 * provider. Each injection calls the provider's get once, so the provider decides whether
 * fragments share a presenter.
 */
package com.lorrarex.kratos.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.lorrarex.kratos.presenter.PhotoPickerPresenter;

public final class ScanAlbumFragment_MembersInjector implements MembersInjector<ScanAlbumFragment> {
  private final Provider<PhotoPickerPresenter> presenterProvider;

  public ScanAlbumFragment_MembersInjector(Provider<PhotoPickerPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanAlbumFragment> create(Provider<PhotoPickerPresenter> presenterProvider) {
    return new ScanAlbumFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanAlbumFragment instance) {
    // Rejects a null fragment before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that takes the provider as an argument and uses it instead of a stored one.
   */
  public static void injectPresenter(ScanAlbumFragment instance, Provider<PhotoPickerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
