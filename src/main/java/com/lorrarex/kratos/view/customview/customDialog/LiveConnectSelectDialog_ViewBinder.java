/*
 * ButterKnife view binder for LiveConnectSelectDialog; bind passes target, finder and source to a
 * new LiveConnectSelectDialog_ViewBinding, returned as its Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveConnectSelectDialog_ViewBinder implements ViewBinder<LiveConnectSelectDialog> {
  @Override
  public Unbinder bind(Finder finder, LiveConnectSelectDialog target, Object source) {
    return new LiveConnectSelectDialog_ViewBinding<>(target, finder, source);
  }
}
