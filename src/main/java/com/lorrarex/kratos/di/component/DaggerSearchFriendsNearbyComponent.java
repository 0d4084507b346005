/*
 * Supplies SearchFriendsNearbyFragment with a NearbyPresenter and returns the same presenter from
 * getPresenter. The module must be set on the builder. Initialize then caches its presenter
 * factory through DoubleCheck and builds SearchNearbyFragmentInjector over that provider. The
 * presenter is created once, on its first request, and both paths share it for this component.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.SearchFriendsNearbyModule;
import com.lorrarex.kratos.di.fragment.SearchFriendsNearbyPresenterFactory;
import com.lorrarex.kratos.presenter.NearbyPresenter;
import com.lorrarex.kratos.view.fragment.SearchFriendsNearbyFragment;
import com.lorrarex.kratos.view.fragment.SearchNearbyFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements SearchFriendsNearbyFragmentComponent: one scoped presenter provider and the members injector for SearchFriendsNearbyFragment.
 * Instances come only from Builder.build(), which requires a SearchFriendsNearbyModule.
 */
public final class DaggerSearchFriendsNearbyComponent implements SearchFriendsNearbyFragmentComponent {
  /**
   * The single source of the presenter for both the injector and getPresenter.
   */
  private Provider<NearbyPresenter> presenterProvider;

  private MembersInjector<SearchFriendsNearbyFragment> membersInjector;

  /**
   * The assert runs only with assertions enabled, and build() has already checked the module.
   */
  private DaggerSearchFriendsNearbyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(SearchFriendsNearbyPresenterFactory.create(builder.searchFriendsNearbyModule));

    this.membersInjector = SearchNearbyFragmentInjector.create(presenterProvider);
  }

  @Override
  public SearchFriendsNearbyFragment inject(SearchFriendsNearbyFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  /**
   * Returns the cached presenter, creating it on this call if nothing has requested it yet.
   */
  @Override
  public NearbyPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private SearchFriendsNearbyModule searchFriendsNearbyModule;

    private Builder() {
    }

    /**
     * A missing module raises IllegalStateException, and each call creates a separate component
     * and presenter cache.
     */
    public SearchFriendsNearbyFragmentComponent build() {
      if (searchFriendsNearbyModule == null) {
        throw new IllegalStateException(SearchFriendsNearbyModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchFriendsNearbyComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for null, and a later call replaces the module.
     */
    public Builder searchFriendsNearbyModule(SearchFriendsNearbyModule searchFriendsNearbyModule) {
      this.searchFriendsNearbyModule = Preconditions.checkNotNull(searchFriendsNearbyModule);
      return this;
    }
  }
}
