/*
 * Declares one injection method that fills a PopularUsersFragment from PopularUsersModule bindings
 * and returns that same fragment.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.PopularUsersModule;
import com.lorrarex.kratos.view.fragment.PopularUsersFragment;

/**
 * Fragment-scoped component whose bindings come only from PopularUsersModule.
 */
@FragmentScope
@dagger.Component(modules = PopularUsersModule.class)
public interface PopularUsersComponent {
  PopularUsersFragment inject(PopularUsersFragment fragment);
}
