/*
 * Meets ButterKnife's ViewBinder contract for SlotMachineBetDialog by returning a
 * SlotMachineBetDialogBinding, built from the target, finder and source, as its Unbinder.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SlotMachineBetDialog_ViewBinder implements ViewBinder<SlotMachineBetDialog> {
  @Override
  public Unbinder bind(Finder finder, final SlotMachineBetDialog target, Object source) {
    return new SlotMachineBetDialogBinding<>(target, finder, source);
  }
}
