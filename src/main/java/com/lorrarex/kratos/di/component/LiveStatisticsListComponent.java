/*
 * Implemented by LiveStatisticsListFragmentComponentImpl; the only method, inject(), fills
 * LiveStatisticsListFragment and returns it, with no presenter exposed for direct lookup.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveStatisticsListModule;
import com.lorrarex.kratos.view.fragment.LiveStatisticsListFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveStatisticsListModule.
 */
@FragmentScope
@dagger.Component(modules = LiveStatisticsListModule.class)
public interface LiveStatisticsListComponent {
  LiveStatisticsListFragment inject(LiveStatisticsListFragment fragment);
}
