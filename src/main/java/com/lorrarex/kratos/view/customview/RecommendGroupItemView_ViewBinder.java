/*
 * Lets ButterKnife bind a RecommendGroupItemView. It builds a RecommendGroupItemViewBinding from
 * the target, finder and source and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendGroupItemView_ViewBinder implements ViewBinder<RecommendGroupItemView> {
  @Override
  public Unbinder bind(Finder finder, RecommendGroupItemView target, Object source) {
    return new RecommendGroupItemViewBinding<>(target, finder, source);
  }
}
