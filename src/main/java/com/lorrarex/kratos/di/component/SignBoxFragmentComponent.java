/*
 * Declares a fragment-scoped component over SignBoxFragmentModule that injects SignBoxFragment and
 * exposes a SignBoxPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.SignBoxFragmentModule;
import com.lorrarex.kratos.presenter.SignBoxPresenter;
import com.lorrarex.kratos.view.fragment.SignBoxFragment;

@FragmentScope
@dagger.Component(modules = {SignBoxFragmentModule.class})
public interface SignBoxFragmentComponent {
    // Returns the given fragment once injected.
    SignBoxFragment inject(SignBoxFragment fragment);
    SignBoxPresenter getPresenter();
}
