/*
 * Supplies the ButterKnife binder for the Texas result row view: bind passes the row, finder and
 * source into a new unbinder and returns it.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveGameTexasView$TexasGameResultItemView_ViewBinder implements ViewBinder<LiveGameTexasView.TexasGameResultItemView> {
  @Override
  public Unbinder bind(Finder finder, LiveGameTexasView.TexasGameResultItemView target, Object source) {
    return new LiveGameTexasView_TexasGameResultItemView_Unbinder<>(target, finder, source);
  }
}
