/*
 * Declares a fragment-scoped component over SettingEditFragmentModule that injects
 * SettingEditFragment and exposes a SettingItemEditPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.SettingEditFragmentModule;
import com.lorrarex.kratos.presenter.SettingItemEditPresenter;
import com.lorrarex.kratos.view.fragment.SettingEditFragment;

@FragmentScope
@dagger.Component(modules = {SettingEditFragmentModule.class})
public interface SettingEditFragmentComponent {

    // Returns the same fragment after its members are injected.
    SettingEditFragment inject(SettingEditFragment fragment);
    SettingItemEditPresenter getPresenter();
}
