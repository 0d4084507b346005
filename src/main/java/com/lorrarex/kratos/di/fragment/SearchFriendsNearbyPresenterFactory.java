/*
 * Dagger factory for NearbyPresenter backed by SearchFriendsNearbyModule. Each get() runs
 * providePresenter, receives a presenter already attached to the module's fragment, and throws
 * NullPointerException if it is null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.NearbyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFriendsNearbyPresenterFactory
        implements Factory<NearbyPresenter> {
    private final SearchFriendsNearbyModule module;

    public SearchFriendsNearbyPresenterFactory(SearchFriendsNearbyModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NearbyPresenter get() {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NearbyPresenter> create(SearchFriendsNearbyModule module) {
        // Static creator that wraps the module.
        return new SearchFriendsNearbyPresenterFactory(module);
    }
}
