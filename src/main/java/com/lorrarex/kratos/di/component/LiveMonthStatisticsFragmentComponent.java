/*
 * Injects LiveMonthStatisticsFragment and returns that fragment; presenter() is typed as
 * StatisticsPresenter, so LiveMonthStatisticsFragmentModule must bind that type, and a
 * FragmentScope binding is created once per component.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveMonthStatisticsFragmentModule;
import com.lorrarex.kratos.presenter.StatisticsPresenter;
import com.lorrarex.kratos.view.fragment.LiveMonthStatisticsFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveMonthStatisticsFragmentModule.
 */
@FragmentScope
@dagger.Component(modules = LiveMonthStatisticsFragmentModule.class)
public interface LiveMonthStatisticsFragmentComponent {
  LiveMonthStatisticsFragment inject(LiveMonthStatisticsFragment fragment);
  StatisticsPresenter presenter();
}
