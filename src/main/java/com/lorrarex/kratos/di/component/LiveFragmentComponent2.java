/*
 * Injects LiveFragment using LiveFragmentModule's bindings and returns the same fragment;
 * presenter() gives direct access to the LiveFragmentPresenter binding, cached per component if it
 * carries FragmentScope.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveFragmentModule;
import com.lorrarex.kratos.presenter.LiveFragmentPresenter;
import com.lorrarex.kratos.view.fragment.LiveFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveFragmentModule.
 */
@FragmentScope
@dagger.Component(modules = LiveFragmentModule.class)
public interface LiveFragmentComponent2 {
  LiveFragment inject(LiveFragment fragment);
  LiveFragmentPresenter presenter();
}
