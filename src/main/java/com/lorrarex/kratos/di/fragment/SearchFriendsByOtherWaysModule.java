/*
 * Dagger module built around one SearchFriendsByOtherWaysFragment. provideFragment returns that
 * fragment, and providePresenter creates a SearchFriendsByOtherWaysFragmentPresenter attached to
 * it, so the view and presenter bindings of a component share one fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.SearchFriendsByOtherWaysFragmentPresenter;
import com.lorrarex.kratos.view.fragment.SearchFriendsByOtherWaysFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchFriendsByOtherWaysModule {
    private SearchFriendsByOtherWaysFragment fragment;

    public SearchFriendsByOtherWaysModule(SearchFriendsByOtherWaysFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    SearchFriendsByOtherWaysFragment provideFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    SearchFriendsByOtherWaysFragmentPresenter providePresenter() {
        // Each call builds a new presenter and attaches it to the fragment before returning it.
        // One shared instance per scope comes from the component's handling of @FragmentScope.
        SearchFriendsByOtherWaysFragmentPresenter friendsByOtherWaysFragmentPresenter = new SearchFriendsByOtherWaysFragmentPresenter();
        friendsByOtherWaysFragmentPresenter.attachView(fragment);
        return friendsByOtherWaysFragmentPresenter;
    }
}
