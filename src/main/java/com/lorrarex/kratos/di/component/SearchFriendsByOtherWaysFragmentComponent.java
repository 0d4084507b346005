/*
 * Declares a fragment-scoped component over SearchFriendsByOtherWaysModule that injects
 * SearchFriendsByOtherWaysFragment and exposes a SearchFriendsByOtherWaysFragmentPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.SearchFriendsByOtherWaysModule;
import com.lorrarex.kratos.presenter.SearchFriendsByOtherWaysFragmentPresenter;
import com.lorrarex.kratos.view.fragment.SearchFriendsByOtherWaysFragment;

/**
 * The component has no dependencies, only this module, so it can be built without any parent
 * component.
 */
@FragmentScope
@dagger.Component(modules = {SearchFriendsByOtherWaysModule.class})
public interface SearchFriendsByOtherWaysFragmentComponent {

    SearchFriendsByOtherWaysFragment inject(SearchFriendsByOtherWaysFragment fragment);
    SearchFriendsByOtherWaysFragmentPresenter getPresenter();
}
