/*
 * Injects LiveInFragment from LiveInModule and returns that fragment; presenter() hands out the
 * ExploreHistoryPresenter binding, shared per component when it has FragmentScope.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveInModule;
import com.lorrarex.kratos.presenter.ExploreHistoryPresenter;
import com.lorrarex.kratos.view.fragment.LiveInFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveInModule.
 */
@FragmentScope
@dagger.Component(modules = LiveInModule.class)
public interface LiveInFragmentComponent {
  LiveInFragment inject(LiveInFragment fragment);
  ExploreHistoryPresenter presenter();
}
