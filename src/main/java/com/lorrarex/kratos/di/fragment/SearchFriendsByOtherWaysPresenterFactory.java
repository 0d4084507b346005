/*
 * Dagger factory for SearchFriendsByOtherWaysFragmentPresenter. Each get() delegates to
 * SearchFriendsByOtherWaysModule.providePresenter and null-checks the result, so a null presenter
 * becomes a NullPointerException rather than an injected null.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.presenter.SearchFriendsByOtherWaysFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFriendsByOtherWaysPresenterFactory
        implements Factory<SearchFriendsByOtherWaysFragmentPresenter> {
    private final SearchFriendsByOtherWaysModule module;

    public SearchFriendsByOtherWaysPresenterFactory(SearchFriendsByOtherWaysModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public SearchFriendsByOtherWaysFragmentPresenter get() {
        return Preconditions.checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator; it holds only the module reference.
     */
    public static Factory<SearchFriendsByOtherWaysFragmentPresenter> create(SearchFriendsByOtherWaysModule module) {
        return new SearchFriendsByOtherWaysPresenterFactory(module);
    }
}
