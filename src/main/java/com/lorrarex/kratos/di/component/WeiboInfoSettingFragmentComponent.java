/*
 * Declares a fragment-scoped component over WeiboInfoSettingModule that injects
 * WeiboInfoSettingFragment and exposes a WeiboBindPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.WeiboInfoSettingModule;
import com.lorrarex.kratos.presenter.WeiboBindPresenter;
import com.lorrarex.kratos.view.fragment.WeiboInfoSettingFragment;

@FragmentScope
@dagger.Component(modules = {WeiboInfoSettingModule.class})
public interface WeiboInfoSettingFragmentComponent {

    // Returns the same fragment once its members are injected.
    WeiboInfoSettingFragment inject(WeiboInfoSettingFragment fragment);
    WeiboBindPresenter getPresenter();
}
