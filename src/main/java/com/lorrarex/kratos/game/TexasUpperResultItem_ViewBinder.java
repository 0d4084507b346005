/*
 * ButterKnife ViewBinder for TexasUpperResultItem. bind forwards to bindView, which returns a new
 * TexasUpperResultItemBinder built from the target, finder and source as the Unbinder.
 */
package com.lorrarex.kratos.game;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TexasUpperResultItem_ViewBinder implements ViewBinder<TexasUpperResultItem> {
  @Override
  public Unbinder bind(final Finder finder, final TexasUpperResultItem target, Object source) {
    return bindView(finder, target, source);
  }

  public Unbinder bindView(
      final Finder finder, final TexasUpperResultItem target, Object source) {
    return new TexasUpperResultItemBinder<>(target, finder, source);
  }
}
