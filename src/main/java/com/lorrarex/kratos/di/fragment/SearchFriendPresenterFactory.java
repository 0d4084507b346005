/*
 * Dagger factory for SearchFriendsPresenter. Each get() calls SearchFriendModule.providePresenter,
 * returns a presenter attached to the module's fragment, and rejects null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.SearchFriendsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFriendPresenterFactory
        implements Factory<SearchFriendsPresenter> {
    private final SearchFriendModule module;

    public SearchFriendPresenterFactory(SearchFriendModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SearchFriendsPresenter get() {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator equivalent to the constructor.
     */
    public static Factory<SearchFriendsPresenter> create(SearchFriendModule module) {
        return new SearchFriendPresenterFactory(module);
    }
}
