/*
 * Wires SplashFragment to a SplashPresenter. The Builder must hold a SplashFragmentModule before
 * build() succeeds, the constructor builds a cached presenter provider from that module and hands
 * it to the members injector, and getPresenter() returns the provider's instance.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.SplashFragmentModule;
import com.lorrarex.kratos.di.fragment.SplashPresenterFactory;
import com.lorrarex.kratos.presenter.SplashPresenter;
import com.lorrarex.kratos.view.fragment.SplashFragment;
import com.lorrarex.kratos.view.fragment.SplashFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements SplashFragmentComponent: one scoped presenter provider and the members injector for SplashFragment.
 * Instances come only from Builder.build(), which requires a SplashFragmentModule.
 */
public final class DaggerSplashComponent implements SplashFragmentComponent {
  /**
   * Shared by the injector and getPresenter(); DoubleCheck makes the factory run once per
   * component, on the first get().
   */
  private Provider<SplashPresenter> presenterProvider;

  private MembersInjector<SplashFragment> membersInjector;

  private DaggerSplashComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(SplashPresenterFactory.create(builder.splashFragmentModule));

    this.membersInjector = SplashFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public SplashFragment inject(SplashFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public SplashPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private SplashFragmentModule splashFragmentModule;

    private Builder() {
    }

    /**
     * A missing module raises IllegalStateException naming the module's canonical class name; a
     * second build() call yields a separate component and presenter.
     */
    public SplashFragmentComponent build() {
      if (splashFragmentModule == null) {
        throw new IllegalStateException(SplashFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull and returns the builder for
     * chaining.
     */
    public Builder splashFragmentModule(SplashFragmentModule splashFragmentModule) {
      this.splashFragmentModule = Preconditions.checkNotNull(splashFragmentModule);
      return this;
    }
  }
}
