/*
 * Meets ButterKnife's ViewBinder contract for SlotBetDialogItemView by returning a
 * SlotBetDialogItemViewBinding, built from the target, finder and source, as its Unbinder.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SlotBetDialogItemView_ViewBinder implements ViewBinder<SlotBetDialogItemView> {
  @Override
  public Unbinder bind(Finder finder, final SlotBetDialogItemView target, Object source) {
    return new SlotBetDialogItemViewBinding<>(target, finder, source);
  }
}
