/*
 * Lets ButterKnife bind a PrivilegeItemView by returning a PrivilegeItemViewBinding for the given
 * target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivilegeItemView_ViewBinder implements ViewBinder<PrivilegeItemView> {
  @Override
  public Unbinder bind(Finder finder, PrivilegeItemView target, Object source) {
    return new PrivilegeItemViewBinding<>(target, finder, source);
  }
}
