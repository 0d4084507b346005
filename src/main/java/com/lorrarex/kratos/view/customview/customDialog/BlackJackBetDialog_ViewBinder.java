/*
 * Butter Knife binder for BlackJackBetDialog: bind hands off to bindDialog, which returns a new
 * BlackJackBetDialogBinding built from the target, finder and source as the Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class BlackJackBetDialog_ViewBinder implements ViewBinder<BlackJackBetDialog> {
  @Override public Unbinder bind(Finder finder, BlackJackBetDialog target, Object source) {
    return bindDialog(finder, target, source);
  }

  public Unbinder bindDialog(Finder finder, BlackJackBetDialog target, Object source) {
    return new BlackJackBetDialogBinding<>(target, finder, source);
  }
}
