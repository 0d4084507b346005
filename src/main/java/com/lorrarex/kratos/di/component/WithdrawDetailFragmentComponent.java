/*
 * Declares a fragment-scoped component over WithdrawDetailModule that injects
 * WithdrawDetailFragment and exposes a WithdrawDetailPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.WithdrawDetailModule;
import com.lorrarex.kratos.presenter.WithdrawDetailPresenter;
import com.lorrarex.kratos.view.fragment.WithdrawDetailFragment;

@FragmentScope
@dagger.Component(modules = {WithdrawDetailModule.class})
public interface WithdrawDetailFragmentComponent {
    WithdrawDetailFragment inject(WithdrawDetailFragment fragment); // 注入对象
    // Lets callers read the presenter without a fragment.
    WithdrawDetailPresenter getPresenter();
}
