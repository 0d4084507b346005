/*
 * Supplies SearchMusclemenFragment with a MuscleManPresenter and makes the presenter available
 * through getPresenter. Builder.build insists on the module. Initialize then wraps the module's
 * presenter factory in DoubleCheck and builds SearchMusclemenFragmentInjector on that wrapper. The
 * presenter is created lazily and kept for the life of the component, and both injection and
 * getPresenter draw from that one cached provider.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.SearchMusclemenFragmentModule;
import com.lorrarex.kratos.di.fragment.SearchMusclemenPresenterFactory;
import com.lorrarex.kratos.presenter.MuscleManPresenter;
import com.lorrarex.kratos.view.fragment.SearchMusclemenFragment;
import com.lorrarex.kratos.view.fragment.SearchMusclemenFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements SearchMusclemenFragmentComponent: one scoped presenter provider and the members injector for SearchMusclemenFragment.
 * Instances come only from Builder.build(), which requires a SearchMusclemenFragmentModule.
 */
public final class DaggerSearchMusclemenComponent implements SearchMusclemenFragmentComponent {
  /**
   * Holds the DoubleCheck wrapper, whose stored presenter lives exactly as long as this component.
   */
  private Provider<MuscleManPresenter> presenterProvider;

  private MembersInjector<SearchMusclemenFragment> membersInjector;

  private DaggerSearchMusclemenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(SearchMusclemenPresenterFactory.create(builder.searchMusclemenFragmentModule));

    this.membersInjector = SearchMusclemenFragmentInjector.create(presenterProvider);
  }

  /**
   * Sets the fragment's members and returns that same fragment.
   */
  @Override
  public SearchMusclemenFragment inject(SearchMusclemenFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  /**
   * Creates the presenter on first use, and every later call returns the cached instance.
   */
  @Override
  public MuscleManPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private SearchMusclemenFragmentModule searchMusclemenFragmentModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if the module was never supplied.
     */
    public SearchMusclemenFragmentComponent build() {
      if (searchMusclemenFragmentModule == null) {
        throw new IllegalStateException(SearchMusclemenFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchMusclemenComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for null, and a repeated call overwrites the
     * module.
     */
    public Builder searchMusclemenFragmentModule(SearchMusclemenFragmentModule searchMusclemenFragmentModule) {
      this.searchMusclemenFragmentModule = Preconditions.checkNotNull(searchMusclemenFragmentModule);
      return this;
    }
  }
}
