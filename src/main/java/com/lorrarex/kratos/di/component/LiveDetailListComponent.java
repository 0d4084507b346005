/*
 * inject() fills LiveDetailListFragment from the module's bindings and returns the same fragment;
 * presenter() exposes the LiveListPresenter binding directly from the component.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveDetailListModule;
import com.lorrarex.kratos.presenter.LiveListPresenter;
import com.lorrarex.kratos.view.fragment.LiveDetailListFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveDetailListModule.
 */
@FragmentScope
@dagger.Component(modules = LiveDetailListModule.class)
public interface LiveDetailListComponent {
  LiveDetailListFragment inject(LiveDetailListFragment fragment);
  LiveListPresenter presenter();
}
