/*
 * Builds the injector for SignBoxFragment by hand. The Builder collects a SignBoxFragmentModule,
 * build() rejects a missing one, and the constructor wires a cached SignBoxPresenter provider into
 * a members injector. getPresenter() reads the same cached provider the injector was given.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.SignBoxFragmentModule;
import com.lorrarex.kratos.di.fragment.SignBoxPresenterFactory;
import com.lorrarex.kratos.presenter.SignBoxPresenter;
import com.lorrarex.kratos.view.fragment.SignBoxFragment;
import com.lorrarex.kratos.view.fragment.SignBoxFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements SignBoxFragmentComponent: one scoped presenter provider and the members injector for SignBoxFragment.
 * Instances come only from Builder.build(), which requires a SignBoxFragmentModule.
 */
public final class DaggerSignBoxComponent implements SignBoxFragmentComponent {
  /**
   * Wrapped in DoubleCheck, so the module's factory runs only on the first get(), and later calls
   * return that cached presenter.
   */
  private Provider<SignBoxPresenter> presenterProvider;

  private MembersInjector<SignBoxFragment> membersInjector;

  private DaggerSignBoxComponent(Builder builder) {
    // Checked only when JVM assertions are enabled; build() is the only caller, and it always
    // passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(SignBoxPresenterFactory.create(builder.signBoxFragmentModule));

    this.membersInjector = SignBoxFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public SignBoxFragment inject(SignBoxFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public SignBoxPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private SignBoxFragmentModule signBoxFragmentModule;

    private Builder() {
    }

    /**
     * Each call builds a new component with its own presenter cache, so repeated builds do not
     * share a presenter.
     */
    public SignBoxFragmentComponent build() {
      if (signBoxFragmentModule == null) {
        throw new IllegalStateException(SignBoxFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignBoxComponent(this);
    }

    public Builder fragmentModule(SignBoxFragmentModule signBoxFragmentModule) {
      this.signBoxFragmentModule = Preconditions.checkNotNull(signBoxFragmentModule);
      return this;
    }
  }
}
