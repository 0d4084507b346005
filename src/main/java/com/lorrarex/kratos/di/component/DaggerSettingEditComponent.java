/*
 * Supplies SettingEditFragment with a SettingItemEditPresenter and exposes it through
 * getPresenter. The builder's setitingFragmentModule takes a SettingEditFragmentModule, and build
 * checks it was given. Initialize caches the module's presenter factory in DoubleCheck before
 * building SettingEditFragmentMembersInjector from it. The factory therefore runs at most once for
 * each component.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.SettingEditFragmentModule;
import com.lorrarex.kratos.di.fragment.SettingEditPresenterFactory;
import com.lorrarex.kratos.presenter.SettingItemEditPresenter;
import com.lorrarex.kratos.view.fragment.SettingEditFragment;
import com.lorrarex.kratos.view.fragment.SettingEditFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements SettingEditFragmentComponent: one scoped presenter provider and the members injector for SettingEditFragment.
 * Instances come only from Builder.build(), which requires a SettingEditFragmentModule.
 */
public final class DaggerSettingEditComponent implements SettingEditFragmentComponent {
  /**
   * Filled lazily on the first get() and then reused for as long as this component lives.
   */
  private Provider<SettingItemEditPresenter> presenterProvider;

  private MembersInjector<SettingEditFragment> membersInjector;

  /**
   * The assert applies only with assertions enabled, and build() has already checked the module.
   */
  private DaggerSettingEditComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(SettingEditPresenterFactory.create(builder.settingEditFragmentModule));

    this.membersInjector = SettingEditFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public SettingEditFragment inject(SettingEditFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  /**
   * Returns the single cached presenter, creating it if nothing has asked for it yet.
   */
  @Override
  public SettingItemEditPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private SettingEditFragmentModule settingEditFragmentModule;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException when no module was set. Otherwise each call gives a new
     * component and presenter.
     */
    public SettingEditFragmentComponent build() {
      if (settingEditFragmentModule == null) {
        throw new IllegalStateException(SettingEditFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingEditComponent(this);
    }

    /**
     * Takes the SettingEditFragmentModule that build requires. Null throws NullPointerException
     * via checkNotNull, and a later call replaces the stored module.
     */
    public Builder setitingFragmentModule(SettingEditFragmentModule settingEditFragmentModule) {
      this.settingEditFragmentModule = Preconditions.checkNotNull(settingEditFragmentModule);
      return this;
    }
  }
}
