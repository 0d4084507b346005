/*
 * Declares a fragment-scoped component over WelcomeModule that injects WelcomeFragment and exposes
 * a WelcomeFragmentPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.WelcomeModule;
import com.lorrarex.kratos.presenter.WelcomeFragmentPresenter;
import com.lorrarex.kratos.view.fragment.WelcomeFragment;

@FragmentScope
@dagger.Component(modules = {WelcomeModule.class})
public interface WelcomeFragmentComponent {
    WelcomeFragment inject(WelcomeFragment fragment);
    // Gives the presenter directly to callers.
    WelcomeFragmentPresenter getPresenter();
}
