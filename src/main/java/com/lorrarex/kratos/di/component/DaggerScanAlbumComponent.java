/*
 * Supplies ScanAlbumFragment with a PhotoPickerPresenter. After build confirms the module was set,
 * initialize wraps the module's presenter factory in DoubleCheck. It then builds the members
 * injector from that wrapper, so the presenter is created once per component and only when first
 * requested.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.ScanAlbumModule;
import com.lorrarex.kratos.di.fragment.ScanAlbumPresenterFactory;
import com.lorrarex.kratos.presenter.PhotoPickerPresenter;
import com.lorrarex.kratos.view.fragment.ScanAlbumFragment;
import com.lorrarex.kratos.view.fragment.ScanAlbumFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements ScanAlbumComponent: one scoped presenter provider and the members injector for ScanAlbumFragment.
 * Instances come only from Builder.build(), which requires a ScanAlbumModule.
 */
public final class DaggerScanAlbumComponent implements ScanAlbumComponent {
  /**
   * Shared with the members injector; its cached value lasts as long as this component is kept.
   */
  private Provider<PhotoPickerPresenter> presenterProvider;

  private MembersInjector<ScanAlbumFragment> membersInjector;

  private DaggerScanAlbumComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(ScanAlbumPresenterFactory.create(builder.scanAlbumModule));

    this.membersInjector = ScanAlbumFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * Changes the passed fragment in place, and the return value is that same object.
   */
  @Override
  public ScanAlbumFragment inject(ScanAlbumFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private ScanAlbumModule scanAlbumModule;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException if initialize was never called on this builder.
     */
    public ScanAlbumComponent build() {
      if (scanAlbumModule == null) {
        throw new IllegalStateException(ScanAlbumModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerScanAlbumComponent(this);
    }

    /**
     * Only records the module. Null throws NullPointerException via checkNotNull.
     */
    public Builder initialize(ScanAlbumModule scanAlbumModule) {
      this.scanAlbumModule = Preconditions.checkNotNull(scanAlbumModule);
      return this;
    }
  }
}
