/*
 * Dagger module for the bet game plugin screen. It binds one LiveBetGamePluginFragment, a
 * GameRoomPresenter attached to it, and a GameBitmapCache, all under FragmentScope. The fragment
 * and the presenter come from the stored field, while the cache comes from a static accessor.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.presenter.GameRoomPresenter;
import com.lorrarex.kratos.view.fragment.LiveBetGamePluginFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveBetGamePluginModule {

    private LiveBetGamePluginFragment fragment;

    public LiveBetGamePluginModule(LiveBetGamePluginFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    LiveBetGamePluginFragment getFragment() {
        return fragment;
    }

    @FragmentScope
    @Provides
    GameRoomPresenter providePresenter() {
        GameRoomPresenter presenter = new GameRoomPresenter();
        // attachView runs before return, so the game room presenter is bound to this plugin
        // fragment when it is injected.
        presenter.attachView(fragment);
        return presenter;
    }

    @FragmentScope
    @Provides
    GameBitmapCache provideGameInstance() {
        // The cache is obtained from the static getInstance accessor instead of being constructed
        // here.
        return GameBitmapCache.getInstance();
    }
}
