/*
 * Dagger module for one SearchFriendFragment. It provides that fragment and a
 * SearchFriendsPresenter attached to it, so both bindings refer to the same fragment object.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.SearchFriendsPresenter;
import com.lorrarex.kratos.view.fragment.SearchFriendFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchFriendModule {
    private SearchFriendFragment fragment;

    public SearchFriendModule(SearchFriendFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    SearchFriendFragment provideFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    SearchFriendsPresenter providePresenter() {
        // The presenter is built anew per call; reuse under @FragmentScope depends on the
        // component.
        SearchFriendsPresenter searchFriendsPresenter = new SearchFriendsPresenter();
        searchFriendsPresenter.attachView(fragment);
        return searchFriendsPresenter;
    }
}
