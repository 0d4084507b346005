/*
 * Butter Knife ViewBinder for RussianBetDialog; bind hands target, finder and source to a new
 * RussianBetDialogBinding, which it returns as the Unbinder.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RussianBetDialog_ViewBinder implements ViewBinder<RussianBetDialog> {
  @Override public Unbinder bind(Finder finder, RussianBetDialog target, Object source) {
    return new RussianBetDialogBinding<>(target, finder, source);
  }
}
