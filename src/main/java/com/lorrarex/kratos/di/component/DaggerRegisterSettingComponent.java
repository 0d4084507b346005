/*
 * Supplies RegisterSettingFragment with a ProfileSetupPresenter. The builder's initialize stores
 * the required module, and build checks that it is there. The component's initialize then caches
 * the presenter factory behind DoubleCheck before handing that provider to
 * RegisterSettingFragmentMembersInjector. Inject then fills a fragment's members and returns it.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.RegisterSettingModule;
import com.lorrarex.kratos.di.fragment.RegisterSettingPresenterFactory;
import com.lorrarex.kratos.presenter.ProfileSetupPresenter;
import com.lorrarex.kratos.view.fragment.RegisterSettingFragment;
import com.lorrarex.kratos.view.fragment.RegisterSettingFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements RegisterSettingComponent: one scoped presenter provider and the members injector for RegisterSettingFragment.
 * Instances come only from Builder.build(), which requires a RegisterSettingModule.
 */
public final class DaggerRegisterSettingComponent implements RegisterSettingComponent {
  /**
   * Lazy and cached per component: the first get() runs the factory, and every later get() returns
   * that same presenter.
   */
  private Provider<ProfileSetupPresenter> presenterProvider;

  private MembersInjector<RegisterSettingFragment> membersInjector;

  /**
   * The assert only takes effect with assertions enabled, and build() guarantees a module before
   * this runs.
   */
  private DaggerRegisterSettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(RegisterSettingPresenterFactory.create(builder.registerSettingModule));

    this.membersInjector = RegisterSettingFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public RegisterSettingFragment inject(RegisterSettingFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private RegisterSettingModule registerSettingModule;

    private Builder() {
    }

    /**
     * A builder may be built more than once, and each result is a new component with its own
     * presenter cache.
     */
    public RegisterSettingComponent build() {
      if (registerSettingModule == null) {
        throw new IllegalStateException(RegisterSettingModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterSettingComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, and a later call overwrites the stored
     * module.
     */
    public Builder initialize(RegisterSettingModule registerSettingModule) {
      this.registerSettingModule = Preconditions.checkNotNull(registerSettingModule);
      return this;
    }
  }
}
