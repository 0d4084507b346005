/*
 * Injects LiveBetGamePluginFragment from LiveBetGamePluginModule and exposes two bindings
 * directly, a GameRoomPresenter through presenter() and a GameBitmapCache through gameManager();
 * any FragmentScope binding is held once per component instance.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveBetGamePluginModule;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.presenter.GameRoomPresenter;
import com.lorrarex.kratos.view.fragment.LiveBetGamePluginFragment;

/**
 * Fragment-scoped component whose bindings come only from LiveBetGamePluginModule.
 */
@FragmentScope
@dagger.Component(modules = LiveBetGamePluginModule.class)
public interface LiveBetGamePluginComponent {
  LiveBetGamePluginFragment inject(LiveBetGamePluginFragment fragment);
  GameRoomPresenter presenter();
  GameBitmapCache gameManager();
}
