/*
 * Supplies SearchGroupFragment with a GroupSearchPresenter and exposes that presenter through
 * getPresenter. Build enforces that the module was set. Initialize caches the module's presenter
 * factory in DoubleCheck before creating SearchGroupFragmentInjector on it. Both the injector and
 * getPresenter use that one provider, so they share one presenter per component.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.SearchGroupFragmentModule;
import com.lorrarex.kratos.di.fragment.SearchGroupPresenterFactory;
import com.lorrarex.kratos.presenter.GroupSearchPresenter;
import com.lorrarex.kratos.view.fragment.SearchGroupFragment;
import com.lorrarex.kratos.view.fragment.SearchGroupFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements SearchGroupFragmentComponent: one scoped presenter provider and the members injector for SearchGroupFragment.
 * Instances come only from Builder.build(), which requires a SearchGroupFragmentModule.
 */
public final class DaggerSearchGroupComponent implements SearchGroupFragmentComponent {
  /**
   * Caches the first presenter the factory returns, and later get() calls never invoke the factory
   * again.
   */
  private Provider<GroupSearchPresenter> presenterProvider;

  private MembersInjector<SearchGroupFragment> membersInjector;

  private DaggerSearchGroupComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(SearchGroupPresenterFactory.create(builder.searchGroupFragmentModule));

    this.membersInjector = SearchGroupFragmentInjector.create(presenterProvider);
  }

  @Override
  public SearchGroupFragment inject(SearchGroupFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  /**
   * Reads the same provider the injector was built on. The first call here creates the presenter
   * if no request came earlier.
   */
  @Override
  public GroupSearchPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private SearchGroupFragmentModule searchGroupFragmentModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when the module is missing, before any provider is created.
     */
    public SearchGroupFragmentComponent build() {
      if (searchGroupFragmentModule == null) {
        throw new IllegalStateException(SearchGroupFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchGroupComponent(this);
    }

    /**
     * Null is rejected with NullPointerException, and later calls replace the module.
     */
    public Builder searchGroupFragmentModule(SearchGroupFragmentModule searchGroupFragmentModule) {
      this.searchGroupFragmentModule = Preconditions.checkNotNull(searchGroupFragmentModule);
      return this;
    }
  }
}
