/*
 * Declares a fragment-scoped component over SettingFragmentModule that injects SettingFragment and
 * exposes a SettingFragmentPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.SettingFragmentModule;
import com.lorrarex.kratos.presenter.SettingFragmentPresenter;
import com.lorrarex.kratos.view.fragment.SettingFragment;

@FragmentScope
@dagger.Component(modules = {SettingFragmentModule.class})
public interface SettingFragmentComponent {
    SettingFragment inject(SettingFragment fragment); // 注入对象
    // Gives direct access to the presenter without injecting a fragment.
    SettingFragmentPresenter getPresenter();

}
