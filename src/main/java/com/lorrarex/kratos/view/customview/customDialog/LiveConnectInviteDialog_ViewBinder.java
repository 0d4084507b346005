/*
 * Gives ButterKnife a ViewBinder for LiveConnectInviteDialog. bind forwards the finder, target and
 * source to createUnbinder. That method returns a new LiveConnectInviteViewBinder built from them
 * as the Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveConnectInviteDialog_ViewBinder implements ViewBinder<LiveConnectInviteDialog> {
  @Override
  public Unbinder bind(Finder finder, LiveConnectInviteDialog target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, LiveConnectInviteDialog target, Object source) {
    return new LiveConnectInviteViewBinder<>(target, finder, source);
  }
}
