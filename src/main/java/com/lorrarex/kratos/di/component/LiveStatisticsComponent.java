/*
 * Has only a members-injection method: inject() fills LiveStatisticsFragment from the module's
 * bindings and returns it, and no binding is exposed for direct lookup.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveStatisticsFragmentModule;
import com.lorrarex.kratos.view.fragment.LiveStatisticsFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveStatisticsFragmentModule.
 */
@FragmentScope
@dagger.Component(modules = LiveStatisticsFragmentModule.class)
public interface LiveStatisticsComponent {
  LiveStatisticsFragment inject(LiveStatisticsFragment fragment);
}
