/*
 * Dagger component in FragmentScope built on GainAndGiftFragmentModule: inject populates a
 * GainAndGiftFragment's injected members and returns it, and getPresenter supplies a
 * CoinPayPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.GainAndGiftFragmentModule;
import com.lorrarex.kratos.presenter.CoinPayPresenter;
import com.lorrarex.kratos.view.fragment.GainAndGiftFragment;
import dagger.Component;

@FragmentScope
@Component(modules = {GainAndGiftFragmentModule.class})
public interface GainAndGiftComponent {
    GainAndGiftFragment inject(GainAndGiftFragment fragment);

    CoinPayPresenter getPresenter();
}
