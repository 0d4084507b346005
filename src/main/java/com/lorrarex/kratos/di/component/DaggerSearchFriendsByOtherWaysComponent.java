/*
 * Supplies SearchFriendsByOtherWaysFragment with its presenter and also exposes that presenter
 * directly. Build requires the module. Initialize caches the module's presenter factory behind
 * DoubleCheck and builds SearchOtherWaysFragmentInjector on that provider. Because getPresenter
 * and the injector both read the same cached provider, callers of getPresenter get the very object
 * that provider offers the fragment's injector.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.SearchFriendsByOtherWaysModule;
import com.lorrarex.kratos.di.fragment.SearchFriendsByOtherWaysPresenterFactory;
import com.lorrarex.kratos.presenter.SearchFriendsByOtherWaysFragmentPresenter;
import com.lorrarex.kratos.view.fragment.SearchFriendsByOtherWaysFragment;
import com.lorrarex.kratos.view.fragment.SearchOtherWaysFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements SearchFriendsByOtherWaysFragmentComponent: one scoped presenter provider and the members injector for SearchFriendsByOtherWaysFragment.
 * Instances come only from Builder.build(), which requires a SearchFriendsByOtherWaysModule.
 */
public final class DaggerSearchFriendsByOtherWaysComponent implements SearchFriendsByOtherWaysFragmentComponent {
  /**
   * The DoubleCheck cache ties getPresenter to injection: one presenter per component, created on
   * the first get().
   */
  private Provider<SearchFriendsByOtherWaysFragmentPresenter> presenterProvider;

  private MembersInjector<SearchFriendsByOtherWaysFragment> membersInjector;

  private DaggerSearchFriendsByOtherWaysComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(SearchFriendsByOtherWaysPresenterFactory.create(builder.searchFriendsByOtherWaysModule));

    this.membersInjector = SearchOtherWaysFragmentInjector.create(presenterProvider);
  }

  @Override
  public SearchFriendsByOtherWaysFragment inject(SearchFriendsByOtherWaysFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  /**
   * If this is called before any injection, it triggers the factory, and later requests through
   * the provider reuse that instance.
   */
  @Override
  public SearchFriendsByOtherWaysFragmentPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private SearchFriendsByOtherWaysModule searchFriendsByOtherWaysModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when the module is unset. Otherwise it returns a fresh
     * component with an empty presenter cache.
     */
    public SearchFriendsByOtherWaysFragmentComponent build() {
      if (searchFriendsByOtherWaysModule == null) {
        throw new IllegalStateException(SearchFriendsByOtherWaysModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchFriendsByOtherWaysComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, and the last module set is the one used.
     */
    public Builder searchFriendsByOtherWaysModule(SearchFriendsByOtherWaysModule searchFriendsByOtherWaysModule) {
      this.searchFriendsByOtherWaysModule = Preconditions.checkNotNull(searchFriendsByOtherWaysModule);
      return this;
    }
  }
}
