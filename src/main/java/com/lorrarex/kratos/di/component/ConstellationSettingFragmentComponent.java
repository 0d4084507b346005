/*
 * Declares a fragment-scoped component over ConstellationSettingFragmentModule that injects
 * ConstellationSettingFragment and exposes a ConstellationSettingPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.ConstellationSettingFragmentModule;
import com.lorrarex.kratos.presenter.ConstellationSettingPresenter;
import com.lorrarex.kratos.view.fragment.ConstellationSettingFragment;

@FragmentScope
@dagger.Component(modules = ConstellationSettingFragmentModule.class)
public interface ConstellationSettingFragmentComponent {
    /**
     * Returns the argument after injection, so the fragment can be used in the same expression.
     */
    ConstellationSettingFragment inject(ConstellationSettingFragment fragment); // 注入对象
    ConstellationSettingPresenter getPresenter();
}
