/*
 * Lets ButterKnife bind a DiceBetDialog: bind casts the target and createUnbinder builds a
 * DiceBetDialogBinder from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview.game.dice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiceBetDialog_ViewBinder implements ViewBinder {
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    // Passing anything other than a DiceBetDialog throws ClassCastException at this cast.
    return createUnbinder(finder, (DiceBetDialog) target, source);
  }

  public Unbinder createUnbinder(Finder finder, DiceBetDialog target, Object source) {
    return new DiceBetDialogBinder<>(target, finder, source);
  }
}
