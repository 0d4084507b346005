/*
 * Lets ButterKnife bind a LiveStatisticsItemView by creating its generated binding from the
 * target, the finder and the source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveStatisticsItemView_ViewBinder implements ViewBinder<LiveStatisticsItemView> {

  @Override
  public Unbinder bind(Finder finder, LiveStatisticsItemView target, Object source) {
    return new LiveStatisticsItemViewBinding<>(target, finder, source);
  }
}
