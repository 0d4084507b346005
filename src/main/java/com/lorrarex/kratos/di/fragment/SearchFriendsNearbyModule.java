/*
 * Dagger module for one SearchFriendsNearbyFragment. It supplies that fragment and a
 * NearbyPresenter attached to the same fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.NearbyPresenter;
import com.lorrarex.kratos.view.fragment.SearchFriendsNearbyFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchFriendsNearbyModule {
    private SearchFriendsNearbyFragment fragment;

    public SearchFriendsNearbyModule(SearchFriendsNearbyFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    SearchFriendsNearbyFragment provideFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    NearbyPresenter providePresenter() {
        // A new presenter is made per call and attached before being returned.
        NearbyPresenter nearbyPresenter = new NearbyPresenter();
        nearbyPresenter.attachView(fragment);
        return nearbyPresenter;
    }
}
