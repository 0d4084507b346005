/*
 * Holds one BetHistoryFragment and exposes it as a FragmentScope binding. It also exposes a
 * DiceBetHistoryFragmentPresenter that is already attached to that fragment.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.DiceBetHistoryFragmentPresenter;
import com.lorrarex.kratos.view.fragment.BetHistoryFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class BetHistoryFragmentModule {

    private BetHistoryFragment fragment;

    public BetHistoryFragmentModule(BetHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    BetHistoryFragment provideFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    DiceBetHistoryFragmentPresenter providePresenter() {
        // Each call makes a new presenter, so any sharing must come from whoever caches this
        // binding.
        DiceBetHistoryFragmentPresenter presenter = new DiceBetHistoryFragmentPresenter();
        // Attaching here means callers receive a presenter already linked to the stored fragment.
        presenter.attachView(fragment);
        return presenter;
    }
}
