/*
 * Gives ButterKnife the binder for LiveFeedItemView: a LiveFeedItemViewBinder built from the
 * target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveFeedItemView_ViewBinder implements ViewBinder<LiveFeedItemView> {
  @Override
  public Unbinder bind(Finder finder, LiveFeedItemView target, Object source) {
    return new LiveFeedItemViewBinder<>(target, finder, source);
  }
}
