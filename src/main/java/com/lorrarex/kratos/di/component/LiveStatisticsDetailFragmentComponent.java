/*
 * Injects LiveStatisticsDetailFragment from LiveStatisticsDetailFragmentModule and returns that
 * fragment; presenter() exposes the DayStatisticsDetailPresenter binding, so callers holding the
 * component can fetch it without the fragment, one instance per component when it has
 * FragmentScope.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveStatisticsDetailFragmentModule;
import com.lorrarex.kratos.presenter.DayStatisticsDetailPresenter;
import com.lorrarex.kratos.view.fragment.LiveStatisticsDetailFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveStatisticsDetailFragmentModule.
 */
@FragmentScope
@dagger.Component(modules = LiveStatisticsDetailFragmentModule.class)
public interface LiveStatisticsDetailFragmentComponent {
  LiveStatisticsDetailFragment inject(LiveStatisticsDetailFragment fragment);
  DayStatisticsDetailPresenter presenter();
}
