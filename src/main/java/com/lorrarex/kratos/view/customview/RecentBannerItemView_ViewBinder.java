/*
 * Returns a RecentBannerItemViewBinding that fills the target's annotated view fields from the
 * given source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecentBannerItemView_ViewBinder implements ViewBinder<RecentBannerItemView> {
  @Override public Unbinder bind(Finder finder, RecentBannerItemView target, Object source) {
    return new RecentBannerItemViewBinding<>(target, finder, source);
  }
}
