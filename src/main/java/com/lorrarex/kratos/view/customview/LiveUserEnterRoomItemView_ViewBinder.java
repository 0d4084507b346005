/*
 * Butter Knife binder for LiveUserEnterRoomItemView: bind passes the finder, target view and
 * source to a new LiveUserEnterRoomItemViewBinding and returns that as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class LiveUserEnterRoomItemView_ViewBinder implements ViewBinder<LiveUserEnterRoomItemView> {
  @Override
  public Unbinder bind(Finder finder, LiveUserEnterRoomItemView target, Object source) {
    return new LiveUserEnterRoomItemViewBinding<>(target, finder, source);
  }
}
