/*
 * Declares a fragment-scoped component over BlackModule that injects BlackFragment and exposes its
 * BlackFragmentPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.BlackModule;
import com.lorrarex.kratos.presenter.BlackFragmentPresenter;
import com.lorrarex.kratos.view.fragment.BlackFragment;

@FragmentScope
@dagger.Component(modules = BlackModule.class)
public interface BlackFragmentComponent {

    BlackFragmentPresenter getPresenter();

    /**
     * Returns the fragment it was given, after injection.
     */
    BlackFragment inject(BlackFragment blackFragment);
}
