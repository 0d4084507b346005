/*
 * Injects LiveShareFragment from LiveShareFragmentModule and returns it; presenter() gives direct
 * access to the LiveShareFragmentPresenter binding, which is reused within one component when it
 * has FragmentScope.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveShareFragmentModule;
import com.lorrarex.kratos.presenter.LiveShareFragmentPresenter;
import com.lorrarex.kratos.view.fragment.LiveShareFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveShareFragmentModule.
 */
@FragmentScope
@dagger.Component(modules = LiveShareFragmentModule.class)
public interface LiveShareFragmentComponent {
  LiveShareFragment inject(LiveShareFragment fragment);
  LiveShareFragmentPresenter presenter();
}
