/*
 * Lets ButterKnife bind a PrivilegeHeadView by returning a PrivilegeHeadViewBinding for the given
 * target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivilegeHeadView_ViewBinder implements ViewBinder<PrivilegeHeadView> {
  @Override
  public Unbinder bind(Finder finder, PrivilegeHeadView target, Object source) {
    return new PrivilegeHeadViewBinding<>(target, finder, source);
  }
}
