/*
 * Implements ButterKnife's ViewBinder for GroupItemView, returning a GroupItemViewUnbinder built
 * from the target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupItemView_ViewBinder implements ViewBinder<GroupItemView> {
  @Override
  public Unbinder bind(Finder finder, GroupItemView target, Object source) {
    return new GroupItemViewUnbinder<>(target, finder, source);
  }
}
