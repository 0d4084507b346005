/*
 * Lets ButterKnife bind a RecommendItemView. It returns a new RecommendItemViewBinding, built from
 * the target, finder and source, as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendItemView_ViewBinder implements ViewBinder<RecommendItemView> {
  @Override
  public Unbinder bind(Finder finder, RecommendItemView target, Object source) {
    return new RecommendItemViewBinding<>(target, finder, source);
  }
}
