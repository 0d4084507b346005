/*
 * Lets ButterKnife bind a LiveTaskCenterItemView by creating its generated binding from the
 * target, the finder and the source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveTaskCenterItemView_ViewBinder implements ViewBinder<LiveTaskCenterItemView> {
  @Override
  public Unbinder bind(Finder finder, LiveTaskCenterItemView target, Object source) {
    return new LiveTaskCenterItemViewBinding<>(target, finder, source);
  }
}
