/*
 * Declares a fragment-scoped component over SearchFriendsNearbyModule that injects
 * SearchFriendsNearbyFragment and exposes a NearbyPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.SearchFriendsNearbyModule;
import com.lorrarex.kratos.presenter.NearbyPresenter;
import com.lorrarex.kratos.view.fragment.SearchFriendsNearbyFragment;

@FragmentScope
@dagger.Component(modules = {SearchFriendsNearbyModule.class})
public interface SearchFriendsNearbyFragmentComponent {

    // Returns the fragment it was passed, once injected, for chaining.
    SearchFriendsNearbyFragment inject(SearchFriendsNearbyFragment fragment);
    NearbyPresenter getPresenter();
}
