/*
 * Dagger component in FragmentScope using BetHistoryFragmentModule: inject populates a
 * BetHistoryFragment's injected members and returns that same fragment, while getPresenter
 * supplies a DiceBetHistoryFragmentPresenter.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.BetHistoryFragmentModule;
import com.lorrarex.kratos.presenter.DiceBetHistoryFragmentPresenter;
import com.lorrarex.kratos.view.fragment.BetHistoryFragment;
import dagger.Component;

@FragmentScope
@Component(modules = BetHistoryFragmentModule.class)
public interface BetHistoryComponent {

    BetHistoryFragment inject(BetHistoryFragment fragment);

    DiceBetHistoryFragmentPresenter getPresenter();
}
