/*
 * Implements ButterKnife's ViewBinder for GroupIntroduceHeaderView: bind passes the target, finder
 * and source into a new GroupIntroduceHeaderViewUnbinder and returns it.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupIntroduceHeaderView_ViewBinder implements ViewBinder<GroupIntroduceHeaderView> {
  @Override
  public Unbinder bind(Finder finder, GroupIntroduceHeaderView target, Object source) {
    return new GroupIntroduceHeaderViewUnbinder<>(target, finder, source);
  }
}
