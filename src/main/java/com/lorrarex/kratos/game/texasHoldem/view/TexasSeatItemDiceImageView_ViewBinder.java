/*
 * Supplies the ButterKnife binder for the seat dice badge: bind passes the view, finder and source
 * into a new unbinder and returns it.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TexasSeatItemDiceImageView_ViewBinder implements ViewBinder<TexasSeatItemDiceImageView> {
  @Override
  public Unbinder bind(Finder finder, TexasSeatItemDiceImageView target, Object source) {
    return new TexasSeatItemDiceImageView_Unbinder<>(target, finder, source);
  }
}
