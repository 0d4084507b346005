/*
 * Declares one method that injects a SearchFriendFragment from SearchFriendModule bindings and
 * returns the same fragment.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.SearchFriendModule;
import com.lorrarex.kratos.view.fragment.SearchFriendFragment;

/**
 * Fragment-scoped component whose bindings come only from SearchFriendModule.
 */
@FragmentScope
@dagger.Component(modules = SearchFriendModule.class)
public interface SearchFriendComponent {
  SearchFriendFragment inject(SearchFriendFragment fragment);
}
