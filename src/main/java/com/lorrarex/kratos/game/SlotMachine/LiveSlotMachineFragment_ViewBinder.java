/*
 * ButterKnife binder for LiveSlotMachineFragment. bind delegates to createUnbinder, which builds a
 * LiveSlotMachineFragmentUnbinder from the target, finder and source.
 */
package com.lorrarex.kratos.game.SlotMachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveSlotMachineFragment_ViewBinder
        implements ViewBinder<LiveSlotMachineFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveSlotMachineFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, LiveSlotMachineFragment target, Object source) {
    return new LiveSlotMachineFragmentUnbinder<>(target, finder, source);
  }
}
