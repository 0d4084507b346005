/*
 * Butter Knife binder for LiveConnectView: bind passes the target, finder and source to a new
 * LiveConnectViewBinding and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview.live;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveConnectView_ViewBinder implements ViewBinder<LiveConnectView> {
  @Override
  public Unbinder bind(Finder finder, LiveConnectView target, Object source) {
    return new LiveConnectViewBinding<>(target, finder, source);
  }

}
