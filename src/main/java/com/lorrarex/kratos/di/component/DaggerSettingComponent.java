/*
 * Supplies SettingFragment with a SettingFragmentPresenter and exposes it through getPresenter.
 * The module must be passed to the builder's setitingFragmentModule before build, which checks it.
 * Initialize then caches the module's presenter factory in DoubleCheck and creates
 * SettingFragmentMembersInjector from that provider. One presenter exists per component, made on
 * first request.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.SettingFragmentModule;
import com.lorrarex.kratos.di.fragment.SettingPresenterFactory;
import com.lorrarex.kratos.presenter.SettingFragmentPresenter;
import com.lorrarex.kratos.view.fragment.SettingFragment;
import com.lorrarex.kratos.view.fragment.SettingFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements SettingFragmentComponent: one scoped presenter provider and the members injector for SettingFragment.
 * Instances come only from Builder.build(), which requires a SettingFragmentModule.
 */
public final class DaggerSettingComponent implements SettingFragmentComponent {
  /**
   * Shared by the injector and getPresenter, so both reach the one cached presenter.
   */
  private Provider<SettingFragmentPresenter> presenterProvider;

  private MembersInjector<SettingFragment> membersInjector;

  private DaggerSettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(SettingPresenterFactory.create(builder.settingFragmentModule));

    this.membersInjector = SettingFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public SettingFragment inject(SettingFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  /**
   * Calling this before inject creates the presenter early, and later requests through the
   * provider reuse it.
   */
  @Override
  public SettingFragmentPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private SettingFragmentModule settingFragmentModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if setitingFragmentModule was never called.
     */
    public SettingFragmentComponent build() {
      if (settingFragmentModule == null) {
        throw new IllegalStateException(SettingFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    /**
     * The builder's only way to supply the module. Null throws NullPointerException from
     * checkNotNull, and a later call replaces the module.
     */
    public Builder setitingFragmentModule(SettingFragmentModule settingFragmentModule) {
      this.settingFragmentModule = Preconditions.checkNotNull(settingFragmentModule);
      return this;
    }
  }
}
