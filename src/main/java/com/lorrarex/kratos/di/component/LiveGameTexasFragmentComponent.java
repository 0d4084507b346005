/*
 * inject() fills LiveGameTexasFragment from LiveGameTexasModule and returns the same fragment;
 * presenter() returns the TexasHoldemPresenter binding, one instance per component when that
 * binding has FragmentScope.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveGameTexasModule;
import com.lorrarex.kratos.game.texasHoldem.view.LiveGameTexasFragment;
import com.lorrarex.kratos.game.texasHoldem.view.TexasHoldemPresenter;

/**
 * Fragment-scoped component whose bindings come only from LiveGameTexasModule.
 */
@FragmentScope
@dagger.Component(modules = LiveGameTexasModule.class)
public interface LiveGameTexasFragmentComponent {
  LiveGameTexasFragment inject(LiveGameTexasFragment fragment);
  TexasHoldemPresenter presenter();
}
