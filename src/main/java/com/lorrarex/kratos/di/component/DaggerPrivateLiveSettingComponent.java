/*
 * Supplies PrivateLiveSettingFragment with its presenter. The builder collects the module, build
 * rejects a missing one, and the constructor passes the builder to initialize. Initialize caches
 * the module's presenter factory behind DoubleCheck and builds the members injector on that cached
 * provider. Any presenter taken from presenterProvider is therefore the single instance held by
 * this component.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.PrivateLiveSettingFragmentModule;
import com.lorrarex.kratos.di.fragment.PrivateLiveSettingFragmentPresenterFactory;
import com.lorrarex.kratos.presenter.PrivateLiveSettingPresenter;
import com.lorrarex.kratos.view.fragment.PrivateLiveSettingFragment;
import com.lorrarex.kratos.view.fragment.PrivateLiveSettingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements PrivateLiveSettingComponent: one scoped presenter provider and the members injector for PrivateLiveSettingFragment.
 * Instances come only from Builder.build(), which requires a PrivateLiveSettingFragmentModule.
 */
public final class DaggerPrivateLiveSettingComponent implements PrivateLiveSettingComponent {
  /**
   * DoubleCheck runs the wrapped factory on the first get() and returns that stored presenter on
   * every later call, for the life of this component.
   */
  private Provider<PrivateLiveSettingPresenter> presenterProvider;

  private MembersInjector<PrivateLiveSettingFragment> membersInjector;

  /**
   * The assert is checked only when assertions are enabled, and build() has already ensured the
   * module is set.
   */
  private DaggerPrivateLiveSettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(PrivateLiveSettingFragmentPresenterFactory.create(builder.privateLiveSettingFragmentModule));

    this.membersInjector = PrivateLiveSettingFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public PrivateLiveSettingFragment inject(PrivateLiveSettingFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private PrivateLiveSettingFragmentModule privateLiveSettingFragmentModule;

    private Builder() {
    }

    /**
     * Each successful call creates a separate component, so two components built from one builder
     * hold two different presenters.
     */
    public PrivateLiveSettingComponent build() {
      if (privateLiveSettingFragmentModule == null) {
        throw new IllegalStateException(PrivateLiveSettingFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivateLiveSettingComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for null, and calling this again replaces the
     * earlier module.
     */
    public Builder privateLiveSettingFragmentModule(PrivateLiveSettingFragmentModule privateLiveSettingFragmentModule) {
      this.privateLiveSettingFragmentModule = Preconditions.checkNotNull(privateLiveSettingFragmentModule);
      return this;
    }
  }
}
