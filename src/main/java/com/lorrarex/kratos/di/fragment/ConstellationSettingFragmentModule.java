/*
 * Keeps the ConstellationSettingFragment it receives and exposes it as a FragmentScope binding. It
 * also exposes a ConstellationSettingPresenter already attached to it.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.ConstellationSettingPresenter;
import com.lorrarex.kratos.view.fragment.ConstellationSettingFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ConstellationSettingFragmentModule {

    private ConstellationSettingFragment fragment;

    public ConstellationSettingFragmentModule(ConstellationSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    ConstellationSettingFragment provideFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    ConstellationSettingPresenter providePresenter() {
        // Each call creates a separate presenter. Sharing one needs a caching wrapper around this
        // binding's factory.
        ConstellationSettingPresenter presenter = new ConstellationSettingPresenter();
        // Attaching before return means every caller gets a presenter bound to the stored
        // fragment.
        presenter.attachView(fragment);
        return presenter;
    }
}
