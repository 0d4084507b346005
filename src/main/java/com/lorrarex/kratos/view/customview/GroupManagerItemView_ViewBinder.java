/*
 * Implements ButterKnife's ViewBinder for GroupManagerItemView, returning a
 * GroupManagerItemViewUnbinder made from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupManagerItemView_ViewBinder implements ViewBinder<GroupManagerItemView> {
  @Override
  public Unbinder bind(Finder finder, GroupManagerItemView target, Object source) {
    return new GroupManagerItemViewUnbinder<>(target, finder, source);
  }
}
