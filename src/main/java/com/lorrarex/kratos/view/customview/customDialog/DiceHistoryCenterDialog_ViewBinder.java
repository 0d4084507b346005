/*
 * Binds a DiceHistoryCenterDialog by passing it, with the finder and source, to
 * DiceHistoryCenterDialog_ViewBinding, which is returned as the Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiceHistoryCenterDialog_ViewBinder implements ViewBinder<DiceHistoryCenterDialog> {
  @Override
  public Unbinder bind(Finder finder, DiceHistoryCenterDialog target, Object source) {
    return new DiceHistoryCenterDialog_ViewBinding<>(target, finder, source);
  }
}
