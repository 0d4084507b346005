/*
 * Hooks ButterKnife's bind for LiveSettingPopupItemView up to LiveSettingPopupItemViewUnbinder,
 * which does the view lookups as it is built and is handed back so the bindings can be cleared
 * later.
 */
package com.lorrarex.kratos.view.customview.liveSettingPopup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveSettingPopupItemView_ViewBinder implements ViewBinder<LiveSettingPopupItemView> {
  @Override
  public Unbinder bind(Finder finder, LiveSettingPopupItemView target, Object source) {
    return new LiveSettingPopupItemViewUnbinder<>(target, finder, source);
  }
}
