package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.PopularUsersModule2;
import com.lorrarex.kratos.view.customview.explore.PopularUsersLayout;

/**
 * Fragment-scoped component whose bindings come only from PopularUsersModule2.
 */
@FragmentScope
@dagger.Component(modules = PopularUsersModule2.class)
public interface PopularUsersLayoutComponent {
  PopularUsersLayout inject(PopularUsersLayout fragment);
}
