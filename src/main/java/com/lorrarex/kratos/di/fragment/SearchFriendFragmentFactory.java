/*
 * Dagger factory that returns the SearchFriendFragment held by SearchFriendModule on each get().
 * It fails with NullPointerException if the module holds null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.SearchFriendFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFriendFragmentFactory
        implements Factory<SearchFriendFragment> {
    private final SearchFriendModule module;

    public SearchFriendFragmentFactory(SearchFriendModule module) {
        // The assert fires only when assertions are enabled. Otherwise a null module shows up as a
        // NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public SearchFriendFragment get() {
        return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchFriendFragment> create(SearchFriendModule module) {
        return new SearchFriendFragmentFactory(module);
    }
}
