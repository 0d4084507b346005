/*
 * inject() fills LiveFriedGoldenFragment and returns it; presenter() is typed as FriedGoldenGame,
 * so LiveFriedGoldenModule must supply a FriedGoldenGame binding for the component to be valid.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveFriedGoldenModule;
import com.lorrarex.kratos.game.friedGolden.FriedGoldenGame;
import com.lorrarex.kratos.game.friedGolden.LiveFriedGoldenFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveFriedGoldenModule.
 */
@FragmentScope
@dagger.Component(modules = LiveFriedGoldenModule.class)
public interface LiveFriedGoldenFragmentComponent {
  LiveFriedGoldenFragment inject(LiveFriedGoldenFragment fragment);
  FriedGoldenGame presenter();
}
