/*
 * Binds a LiveConnectView by handing it, with the finder and source, to
 * LiveConnectView_ViewBinding, which is returned as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveConnectView_ViewBinder implements ViewBinder<LiveConnectView> {
  @Override
  public Unbinder bind(Finder finder, LiveConnectView target, Object source) {
    return new LiveConnectView_ViewBinding<>(target, finder, source);
  }
}
