package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.RecentModule;
import com.lorrarex.kratos.view.fragment.RecentFragment;

/**
 * Fragment-scoped component whose bindings come only from RecentModule.
 */
@FragmentScope
@dagger.Component(modules = RecentModule.class)
public interface RecentComponent {
  /**
   * Fills the fragment's injected members and returns that same fragment.
   */
  RecentFragment inject(RecentFragment fragment);
}
