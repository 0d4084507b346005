/*
 * Declares a fragment-scoped component over SearchMusclemenFragmentModule that injects
 * SearchMusclemenFragment and exposes a MuscleManPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.SearchMusclemenFragmentModule;
import com.lorrarex.kratos.presenter.MuscleManPresenter;
import com.lorrarex.kratos.view.fragment.SearchMusclemenFragment;

@FragmentScope
@dagger.Component(modules = {SearchMusclemenFragmentModule.class})
public interface SearchMusclemenFragmentComponent {

    // Returns that same fragment after injection, so calls can be chained.
    SearchMusclemenFragment inject(SearchMusclemenFragment fragment);
    MuscleManPresenter getPresenter();

}
