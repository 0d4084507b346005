/*
 * Connects MusclemenFragment to a PermassistPresenter. build checks that the module was supplied,
 * the constructor wraps the module's factory in DoubleCheck, and inject fills the fragment through
 * a members injector built on that provider. All fragments injected by one component instance get
 * the same presenter.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.MusclemenModule;
import com.lorrarex.kratos.di.fragment.MusclemenPresenterFactory;
import com.lorrarex.kratos.presenter.PermassistPresenter;
import com.lorrarex.kratos.view.fragment.MusclemenFragment;
import com.lorrarex.kratos.view.fragment.MusclemenFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements MusclemenFragmentComponent: one scoped presenter provider and the members injector for MusclemenFragment.
 * Instances come only from Builder.build(), which requires a MusclemenModule.
 */
public final class DaggerMusclemenFragmentComponent implements MusclemenFragmentComponent {
  /**
   * DoubleCheck makes the factory run once per component, so later gets reuse the first presenter.
   */
  private Provider<PermassistPresenter> presenterProvider;

  private MembersInjector<MusclemenFragment> membersInjector;

  private DaggerMusclemenFragmentComponent(Builder builder) {
    // Only build() reaches this constructor, passing itself, so the builder is never null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(MusclemenPresenterFactory.create(builder.musclemenModule));

    this.membersInjector = MusclemenFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public MusclemenFragment inject(MusclemenFragment fragment) {
    // Injects the fragment's members from the shared provider and returns the fragment unchanged.
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private MusclemenModule musclemenModule;

    private Builder() {
    }

    public MusclemenFragmentComponent build() {
      if (musclemenModule == null) {
        // Stops here if musclemenModule() was never called, before any provider is made.
        throw new IllegalStateException(MusclemenModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMusclemenFragmentComponent(this);
    }

    public Builder musclemenModule(MusclemenModule musclemenModule) {
      // Null is rejected immediately, so build() only sees a missing module when this setter was
      // skipped.
      this.musclemenModule = Preconditions.checkNotNull(musclemenModule);
      return this;
    }
  }
}
