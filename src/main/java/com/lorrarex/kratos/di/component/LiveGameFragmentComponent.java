/*
 * Injects LiveGameFragment and exposes two bindings from LiveGameModule: a SeatPresenter via
 * presenter() and a GameBitmapCache via gameManager(); each needs a binding in that module for the
 * component to resolve.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveGameModule;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.presenter.SeatPresenter;
import com.lorrarex.kratos.view.fragment.LiveGameFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveGameModule.
 */
@FragmentScope
@dagger.Component(modules = LiveGameModule.class)
public interface LiveGameFragmentComponent {
  LiveGameFragment inject(LiveGameFragment fragment);
  SeatPresenter presenter();
  GameBitmapCache gameManager();
}
