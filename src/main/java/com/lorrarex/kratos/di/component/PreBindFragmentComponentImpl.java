/*
 * Gives PreBindFragment a PreBindPresenter. preBindModule stores the module and build checks it.
 * The constructor then prepares a cached provider and the members injector, which inject reuses.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.PreBindModule;
import com.lorrarex.kratos.di.fragment.PreBindPresenterFactory;
import com.lorrarex.kratos.presenter.PreBindPresenter;
import com.lorrarex.kratos.view.fragment.PreBindFragment;
import com.lorrarex.kratos.view.fragment.PreBindFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements PreBindComponent: one scoped presenter provider and the members injector for PreBindFragment.
 * Instances come only from Builder.build(), which requires a PreBindModule.
 */
public final class PreBindFragmentComponentImpl implements PreBindComponent {
  /**
   * DoubleCheck makes the presenter a single instance for this component's lifetime.
   */
  private Provider<PreBindPresenter> presenterProvider;

  private MembersInjector<PreBindFragment> membersInjector;

  private PreBindFragmentComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(PreBindPresenterFactory.create(builder.preBindModule));

    this.membersInjector = PreBindFragmentInjector.create(presenterProvider);
  }

  @Override
  public PreBindFragment inject(PreBindFragment fragment) {
    // Fills the fragment's injectable members and returns the same reference.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private PreBindModule preBindModule;

    private Builder() {
    }

    public PreBindComponent build() {
      // Throws IllegalStateException with the module's class name if preBindModule was never
      // called.
      if (preBindModule == null) {
        throw new IllegalStateException(PreBindModule.class.getCanonicalName() + " must be set");
      }
      // A new component per build, so each build gets its own cached provider.
      return new PreBindFragmentComponentImpl(this);
    }

    public Builder preBindModule(PreBindModule preBindModule) {
      // Null fails with NullPointerException here, and returning the builder allows chained calls.
      this.preBindModule = Preconditions.checkNotNull(preBindModule);
      return this;
    }
  }
}
