/*
 * Dagger module that supplies one GameWinnerListFragment, given at construction, and a
 * WinnerListPresenter already attached to that fragment. Both bindings carry FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.presenter.WinnerListPresenter;
import com.lorrarex.kratos.view.fragment.GameWinnerListFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class GameWinnerListFragmentModule {

    private GameWinnerListFragment fragment;

    public GameWinnerListFragmentModule(GameWinnerListFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    GameWinnerListFragment getFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    WinnerListPresenter providePresenter() {
        WinnerListPresenter presenter = new WinnerListPresenter();
        // Attaching before return means any injected presenter is bound to this fragment from the
        // start.
        presenter.attachView(fragment);
        return presenter;
    }
}
