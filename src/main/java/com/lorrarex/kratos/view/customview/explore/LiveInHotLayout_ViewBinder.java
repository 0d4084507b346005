/*
 * Connects LiveInHotLayout to ButterKnife: bind passes the target, finder and source to a new
 * LiveInHotLayout_ViewBinding and returns it.
 */
package com.lorrarex.kratos.view.customview.explore;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveInHotLayout_ViewBinder
    implements ViewBinder<LiveInHotLayout> {
  @Override
  public Unbinder bind(Finder finder, LiveInHotLayout target, Object source) {
    return new LiveInHotLayout_ViewBinding<>(target, finder, source);
  }
}
