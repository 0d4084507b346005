/*
 * Gives NormalAuthenticationFragment a NormalAuthenticationFragmentPresenter. A Builder collects
 * the module and build checks it. The private constructor then calls the outer initialize, which
 * creates a cached provider and the members injector. After that, inject only forwards to the
 * injector.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.NormalAuthenticationFragmentModule;
import com.lorrarex.kratos.di.fragment.NormalAuthenticationPresenterFactory;
import com.lorrarex.kratos.presenter.NormalAuthenticationFragmentPresenter;
import com.lorrarex.kratos.view.fragment.NormalAuthenticationFragment;
import com.lorrarex.kratos.view.fragment.NormalAuthenticationFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements NormalAuthenticationComponent: one scoped presenter provider and the members injector for NormalAuthenticationFragment.
 * Instances come only from Builder.build(), which requires a NormalAuthenticationFragmentModule.
 */
public final class NormalAuthenticationFragmentComponentImpl implements NormalAuthenticationComponent {
  /**
   * Wrapped in DoubleCheck, so one presenter instance serves every inject call on this component.
   */
  private Provider<NormalAuthenticationFragmentPresenter> presenterProvider;

  private MembersInjector<NormalAuthenticationFragment> membersInjector;

  private NormalAuthenticationFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(NormalAuthenticationPresenterFactory.create(builder.normalAuthenticationFragmentModule));

    this.membersInjector = NormalAuthenticationFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public NormalAuthenticationFragment inject(NormalAuthenticationFragment fragment) {
    // Sets the fragment's injectable members and returns the same reference.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private NormalAuthenticationFragmentModule normalAuthenticationFragmentModule;

    private Builder() {
    }

    public NormalAuthenticationComponent build() {
      // Throws IllegalStateException if Builder.initialize was never called.
      if (normalAuthenticationFragmentModule == null) {
        throw new IllegalStateException(NormalAuthenticationFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new NormalAuthenticationFragmentComponentImpl(this);
    }

    /**
     * This Builder.initialize only stores the module and returns the builder. The outer private
     * initialize runs later, from the constructor that build calls.
     */
    public Builder initialize(NormalAuthenticationFragmentModule normalAuthenticationFragmentModule) {
      // Null throws NullPointerException here, and a second call overwrites the first module.
      this.normalAuthenticationFragmentModule = Preconditions.checkNotNull(normalAuthenticationFragmentModule);
      return this;
    }
  }
}
