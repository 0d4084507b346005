/*
 * Gives LiveDayStatisticsFragment its dependencies through inject(), which returns the fragment it
 * was passed, and exposes the LiveDayStatisticsPresenter binding through presenter(); a
 * FragmentScope binding is created once per component.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveDayStatisticsModule;
import com.lorrarex.kratos.presenter.LiveDayStatisticsPresenter;
import com.lorrarex.kratos.view.fragment.LiveDayStatisticsFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveDayStatisticsModule.
 */
@FragmentScope
@dagger.Component(modules = LiveDayStatisticsModule.class)
public interface LiveDayStatisticsComponent {
  LiveDayStatisticsFragment inject(LiveDayStatisticsFragment fragment);
  LiveDayStatisticsPresenter presenter();
}
