/*
 * Declares one method that injects a PopularUsersLayout from PopularUsersLayoutModule bindings.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.PopularUsersLayoutModule;
import com.lorrarex.kratos.view.customview.explore.PopularUsersLayout;

/**
 * Fragment-scoped component whose bindings come only from PopularUsersLayoutModule.
 */
@FragmentScope
@dagger.Component(modules = PopularUsersLayoutModule.class)
public interface PopularUsersLayoutComponent {
  /**
   * The argument, named fragment, is a PopularUsersLayout, and that same object is returned.
   */
  PopularUsersLayout inject(PopularUsersLayout fragment);
}
