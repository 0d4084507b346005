/*
 * inject() fills LiveSelectCoverFragment's injectable members and returns the same fragment;
 * presenter() exposes the LiveCoverPresenter that LiveSelectCoverFragmentModule binds, created
 * once per component when that binding has FragmentScope.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveSelectCoverFragmentModule;
import com.lorrarex.kratos.presenter.LiveCoverPresenter;
import com.lorrarex.kratos.view.fragment.LiveSelectCoverFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveSelectCoverFragmentModule.
 */
@FragmentScope
@dagger.Component(modules = LiveSelectCoverFragmentModule.class)
public interface LiveSelectCoverFragmentComponent {
  LiveSelectCoverFragment inject(LiveSelectCoverFragment fragment);
  LiveCoverPresenter presenter();
}
