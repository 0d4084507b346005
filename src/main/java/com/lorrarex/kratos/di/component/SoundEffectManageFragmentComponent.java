/*
 * Declares a fragment-scoped component over SoundEffectManageFragmentModule that injects
 * SoundEffectManageFragment and exposes a SoundEffectManageFragmentPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.SoundEffectManageFragmentModule;
import com.lorrarex.kratos.presenter.SoundEffectManageFragmentPresenter;
import com.lorrarex.kratos.view.fragment.SoundEffectManageFragment;

@FragmentScope
@dagger.Component(modules = {SoundEffectManageFragmentModule.class})
public interface SoundEffectManageFragmentComponent {
    SoundEffectManageFragment inject(SoundEffectManageFragment fragment); // 注入对象
    // Lets callers fetch the presenter from the component without any fragment at hand.
    SoundEffectManageFragmentPresenter getPresenter();

}
