/*
 * Implements ButterKnife's ViewBinder for GroupSessionDetailItemView: bind wraps the target,
 * finder and source in a new GroupSessionDetailItemViewUnbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupSessionDetailItemView_ViewBinder implements ViewBinder<GroupSessionDetailItemView> {
  @Override
  public Unbinder bind(Finder finder, GroupSessionDetailItemView target, Object source) {
    return new GroupSessionDetailItemViewUnbinder<>(target, finder, source);
  }
}
