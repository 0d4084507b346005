/*
 * Connects ButterKnife's binding step to FollowAndGroupItemView by returning a
 * FollowAndGroupItemViewBinder built from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowAndGroupItemView_ViewBinder implements ViewBinder<FollowAndGroupItemView> {
  @Override
  public Unbinder bind(Finder finder, FollowAndGroupItemView target, Object source) {
    return new FollowAndGroupItemViewBinder<>(target, finder, source);
  }
}
