/*
 * Supplies the ButterKnife binder for the Texas bet dialog: bind passes the dialog, finder and
 * source into a new unbinder and returns it.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TexasHoldemBetDialog_ViewBinder implements ViewBinder<TexasHoldemBetDialog> {
  @Override
  public Unbinder bind(Finder finder, TexasHoldemBetDialog target, Object source) {
    return new TexasHoldemBetDialog_Unbinder<>(target, finder, source);
  }
}
