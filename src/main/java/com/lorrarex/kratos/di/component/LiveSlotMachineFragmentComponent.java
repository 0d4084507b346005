/*
 * Injects LiveSlotMachineFragment and exposes two bindings from LiveSlotMachineFragmentModule, a
 * SlotMachinePresenter through presenter() and a GameBitmapCache through gameManager(); both must
 * be bound there, and any FragmentScope binding is kept once per component.
 */
package com.lorrarex.kratos.di.component;

import com.lorrarex.kratos.di.FragmentScope;
import com.lorrarex.kratos.di.fragment.LiveSlotMachineFragmentModule;
import com.lorrarex.kratos.game.GameBitmapCache;
import com.lorrarex.kratos.game.SlotMachine.LiveSlotMachineFragment;
import com.lorrarex.kratos.game.SlotMachine.SlotMachinePresenter;

/**
 * Fragment-scoped component whose bindings come only from LiveSlotMachineFragmentModule.
 */
@FragmentScope
@dagger.Component(modules = LiveSlotMachineFragmentModule.class)
public interface LiveSlotMachineFragmentComponent {
  LiveSlotMachineFragment inject(LiveSlotMachineFragment fragment);
  SlotMachinePresenter presenter();
  GameBitmapCache gameManager();
}
