/*
 * Dagger factory that returns SearchFriendsByOtherWaysModule's stored fragment from each get(). A
 * null fragment becomes a NullPointerException with the @Provides message.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.view.fragment.SearchFriendsByOtherWaysFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFriendsByOtherWaysFragmentFactory
        implements Factory<SearchFriendsByOtherWaysFragment> {
    private final SearchFriendsByOtherWaysModule module;

    public SearchFriendsByOtherWaysFragmentFactory(SearchFriendsByOtherWaysModule module) {
        // Evaluated only when JVM assertions are enabled, so a null module is otherwise kept and
        // fails at the first get() instead of here.
        assert module != null;
        this.module = module;
    }

    @Override
    public SearchFriendsByOtherWaysFragment get() {
        return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchFriendsByOtherWaysFragment> create(SearchFriendsByOtherWaysModule module) {
        return new SearchFriendsByOtherWaysFragmentFactory(module);
    }
}
