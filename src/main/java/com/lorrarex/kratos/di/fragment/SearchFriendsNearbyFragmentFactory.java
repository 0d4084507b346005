/*
 * Dagger factory that returns the SearchFriendsNearbyFragment stored in SearchFriendsNearbyModule.
 * It null-checks the fragment on every get(), so a module constructed with null fails at injection
 * time.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.SearchFriendsNearbyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFriendsNearbyFragmentFactory
        implements Factory<SearchFriendsNearbyFragment> {
    private final SearchFriendsNearbyModule module;

    public SearchFriendsNearbyFragmentFactory(SearchFriendsNearbyModule module) {
        // Skipped unless assertions are enabled; get() is then where a null module fails.
        assert module != null;
        this.module = module;
    }

    @Override
    public SearchFriendsNearbyFragment get() {
        return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchFriendsNearbyFragment> create(SearchFriendsNearbyModule module) {
        return new SearchFriendsNearbyFragmentFactory(module);
    }
}
