/*
 * Gives ButterKnife the binder for LiveNoticeMeFollowAnchorItemView: a
 * LiveNoticeMeFollowAnchorItemViewBinder built from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveNoticeMeFollowAnchorItemView_ViewBinder implements ViewBinder<LiveNoticeMeFollowAnchorItemView> {
  @Override
  public Unbinder bind(Finder finder, LiveNoticeMeFollowAnchorItemView target, Object source) {
    return new LiveNoticeMeFollowAnchorItemViewBinder<>(target, finder, source);
  }
}
