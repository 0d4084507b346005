/*
 * Declares a fragment-scoped component over TopFansFragmentModule that injects TopFansFragment and
 * exposes a TopUserPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.TopFansFragmentModule;
import com.lorrarex.kratos.presenter.TopUserPresenter;
import com.lorrarex.kratos.view.fragment.TopFansFragment;

@FragmentScope
@dagger.Component(modules = {TopFansFragmentModule.class})
public interface TopFansFragmentComponent {

    TopFansFragment inject(TopFansFragment fragment); // 注入对象
    // Exposes the TopUserPresenter without a fragment.
    TopUserPresenter getPresenter();

}
