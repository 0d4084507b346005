/*
 * Declares a fragment-scoped component over SplashFragmentModule that injects SplashFragment and
 * exposes a SplashPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.SplashFragmentModule;
import com.lorrarex.kratos.presenter.SplashPresenter;
import com.lorrarex.kratos.view.fragment.SplashFragment;

@FragmentScope
@dagger.Component(modules = {SplashFragmentModule.class})
public interface SplashFragmentComponent {
    // Returns the fragment it received, after injection.
    SplashFragment inject(SplashFragment fragment);
    SplashPresenter getPresenter();

}
