/*
 * Dagger component in FragmentScope built from GameWinnerListFragmentModule: inject populates a
 * GameWinnerListFragment's injected members and returns it, and getPresenter yields a
 * WinnerListPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.GameWinnerListFragmentModule;
import com.lorrarex.kratos.presenter.WinnerListPresenter;
import com.lorrarex.kratos.view.fragment.GameWinnerListFragment;
import dagger.Component;

@FragmentScope
@Component(modules = {GameWinnerListFragmentModule.class})
public interface GameWinnerListComponent {
    GameWinnerListFragment inject(GameWinnerListFragment fragment);

    WinnerListPresenter getPresenter();
}
