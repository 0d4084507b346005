/*
 * Dagger module for the slot machine fragment with three providers: the stored fragment, a new
 * SlotMachinePresenter attached to it, and the GameBitmapCache from its static accessor. All three
 * carry FragmentScope.
 */
package com.lorrarex.kratos.di.fragment;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.game.SlotMachine.LiveSlotMachineFragment;
import com.lorrarex.kratos.game.SlotMachine.SlotMachinePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveSlotMachineFragmentModule {

    private LiveSlotMachineFragment fragment;

    public LiveSlotMachineFragmentModule(LiveSlotMachineFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    LiveSlotMachineFragment provideFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    SlotMachinePresenter providePresenter() {
        // Builds a new presenter on each call and attaches it to the stored fragment before
        // returning it.
        SlotMachinePresenter presenter = new SlotMachinePresenter();
        presenter.attachView(fragment);
        return presenter;
    }

    @Provides
    @FragmentScope
    GameBitmapCache provideManager() {
        // The module keeps no reference to the cache, so each call asks
        // GameBitmapCache.getInstance again.
        return GameBitmapCache.getInstance();
    }
}
