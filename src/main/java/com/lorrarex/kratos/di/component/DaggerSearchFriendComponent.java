/*
 * Supplies SearchFriendFragment with a SearchFriendsPresenter. The builder must receive a module
 * before build. The component then caches the module's presenter factory through DoubleCheck and
 * creates the fragment injector from that cached provider, so the injector has access to only one
 * presenter per component.
 */
package com.lorrarex.kratos.di.component;

import javax.inject.Provider;

import com.lorrarex.kratos.di.fragment.SearchFriendModule;
import com.lorrarex.kratos.di.fragment.SearchFriendPresenterFactory;
import com.lorrarex.kratos.presenter.SearchFriendsPresenter;
import com.lorrarex.kratos.view.fragment.SearchFriendFragment;
import com.lorrarex.kratos.view.fragment.SearchFriendFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implements SearchFriendComponent: one scoped presenter provider and the members injector for SearchFriendFragment.
 * Instances come only from Builder.build(), which requires a SearchFriendModule.
 */
public final class DaggerSearchFriendComponent implements SearchFriendComponent {
  /**
   * The first get() calls the factory, and afterwards the stored presenter is returned without
   * calling it again.
   */
  private Provider<SearchFriendsPresenter> presenterProvider;

  private MembersInjector<SearchFriendFragment> membersInjector;

  private DaggerSearchFriendComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider must exist before the injector, which is built from it.
    this.presenterProvider = DoubleCheck.provider(SearchFriendPresenterFactory.create(builder.searchFriendModule));

    this.membersInjector = SearchFriendFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * Returns the argument itself after its members are set, for chaining.
   */
  @Override
  public SearchFriendFragment inject(SearchFriendFragment fragment) {
    membersInjector.injectMembers(fragment);
    return fragment;
  }

  public static final class Builder {
    private SearchFriendModule searchFriendModule;

    private Builder() {
    }

    /**
     * Each call yields a distinct component with its own presenter, and a missing module raises
     * IllegalStateException.
     */
    public SearchFriendComponent build() {
      if (searchFriendModule == null) {
        throw new IllegalStateException(SearchFriendModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchFriendComponent(this);
    }

    /**
     * Null is rejected by checkNotNull with NullPointerException, and repeated calls keep only the
     * last module.
     */
    public Builder searchFriendModule(SearchFriendModule searchFriendModule) {
      this.searchFriendModule = Preconditions.checkNotNull(searchFriendModule);
      return this;
    }
  }
}
