/*
 * Lets ButterKnife bind a LiveThemeBannerView by creating its generated binding from the target,
 * the finder and the source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveThemeBannerView_ViewBinder implements ViewBinder<LiveThemeBannerView> {
  @Override
  public Unbinder bind(Finder finder, LiveThemeBannerView target, Object source) {
    return new LiveThemeBannerViewBinding<>(target, finder, source);
  }
}
