/*
 * Lets ButterKnife bind a BetDialogItemView: bind casts the untyped target and then delegates to
 * createUnbinder, which returns a new BetDialogItemView_ViewBinding.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BetDialogItemView_ViewBinder implements ViewBinder {
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    // A target that is not a BetDialogItemView throws ClassCastException here.
    return createUnbinder(finder, (BetDialogItemView) target, source);
  }

  public Unbinder createUnbinder(Finder finder, BetDialogItemView target, Object source) {
    return new BetDialogItemView_ViewBinding<>(target, finder, source);
  }
}
