/*
 * Declares a fragment-scoped component over TopFragmentModule that injects TopFragment and exposes
 * a TopRankPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.TopFragmentModule;
import com.lorrarex.kratos.presenter.TopRankPresenter;
import com.lorrarex.kratos.view.fragment.TopFragment;

@FragmentScope
@dagger.Component(modules = {TopFragmentModule.class})
public interface TopFragmentComponent {

    // Hands back the same fragment for chaining.
    TopFragment inject(TopFragment fragment); // 注入对象
    TopRankPresenter getPresenter();

}
