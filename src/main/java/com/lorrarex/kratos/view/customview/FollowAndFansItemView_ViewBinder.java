/*
 * Connects ButterKnife's binding step to FollowAndFansItemView by returning a
 * FollowAndFansItemViewBinder built from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowAndFansItemView_ViewBinder implements ViewBinder<FollowAndFansItemView> {
  @Override
  public Unbinder bind(Finder finder, FollowAndFansItemView target, Object source) {
    return new FollowAndFansItemViewBinder<>(target, finder, source);
  }
}
