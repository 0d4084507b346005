/*
 * Gives ButterKnife a ViewBinder for LiveConnectFailedDialog. bind forwards the finder, target and
 * source to createUnbinder. That method returns a new LiveConnectFailedViewBinder built from them
 * as the Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveConnectFailedDialog_ViewBinder implements ViewBinder<LiveConnectFailedDialog> {
  @Override
  public Unbinder bind(Finder finder, LiveConnectFailedDialog target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, LiveConnectFailedDialog target, Object source) {
    return new LiveConnectFailedViewBinder<>(target, finder, source);
  }
}
