/*
 * Supplies the ButterKnife binder for the Texas action panel: bind passes the dialog, finder and
 * source into a new unbinder and returns it.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TexasPlayerBetControlDialog_ViewBinder implements ViewBinder<TexasPlayerBetControlDialog> {
  @Override
  public Unbinder bind(Finder finder, TexasPlayerBetControlDialog target, Object source) {
    return new TexasPlayerBetControlDialog_Unbinder<>(target, finder, source);
  }
}
