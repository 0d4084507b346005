/*
 * Gives PrivateLiveSettingDialog a PrivateLiveSettingPresenter through
 * PrivateLiveSettingPresenterFactory. Builder.initialize stores the dialog module and build checks
 * it. The constructor's own private initialize then prepares a cached provider and the members
 * injector, and inject only delegates to that injector.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.PrivateLiveSettingDialogModule;
import com.lorrarex.kratos.di.fragment.PrivateLiveSettingPresenterFactory;
import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;
import com.lorrarex.kratos.view.customview.customDialog.PrivateLiveSettingDialog;
import com.lorrarex.kratos.view.customview.customDialog.PrivateLiveSettingDialogMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements PrivateLiveSettingDialogComponent: one scoped presenter provider and the members injector for PrivateLiveSettingDialog.
 * Instances come only from Builder.build(), which requires a PrivateLiveSettingDialogModule.
 */
public final class PrivateLiveSettingDialogComponentImpl implements PrivateLiveSettingDialogComponent {
  /**
   * DoubleCheck keeps a single presenter per component, shared by every dialog injected through
   * it.
   */
  private Provider<PrivateLiveSettingPresenter> presenterProvider;

  private MembersInjector<PrivateLiveSettingDialog> membersInjector;

  private PrivateLiveSettingDialogComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(PrivateLiveSettingPresenterFactory.create(builder.privateLiveSettingDialogModule));

    this.membersInjector = PrivateLiveSettingDialogMembersInjector.create(presenterProvider);
  }

  @Override
  public PrivateLiveSettingDialog inject(PrivateLiveSettingDialog fragment) {
    // Sets the dialog's members in place and returns the same reference.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private PrivateLiveSettingDialogModule privateLiveSettingDialogModule;

    private Builder() {
    }

    public PrivateLiveSettingDialogComponent build() {
      // Throws IllegalStateException naming the module class if Builder.initialize was never
      // called.
      if (privateLiveSettingDialogModule == null) {
        throw new IllegalStateException(PrivateLiveSettingDialogModule.class.getCanonicalName() + " must be set");
      }
      // Each build wraps a fresh provider, so presenters are cached per component, not per
      // builder.
      return new PrivateLiveSettingDialogComponentImpl(this);
    }

    /**
     * This Builder.initialize only stores the module. The outer class's private initialize is a
     * different method, run from the constructor.
     */
    public Builder initialize(PrivateLiveSettingDialogModule privateLiveSettingDialogModule) {
      // Null throws NullPointerException here.
      this.privateLiveSettingDialogModule = Preconditions.checkNotNull(privateLiveSettingDialogModule);
      return this;
    }
  }
}
