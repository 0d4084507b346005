/*
 * Lets ButterKnife bind ApplyGroupMemberItemView by creating its binder from the target, finder
 * and source it is given.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyGroupMemberItemView_ViewBinder implements ViewBinder<ApplyGroupMemberItemView> {
  @Override
  public Unbinder bind(Finder finder, ApplyGroupMemberItemView target, Object source) {
    return new com.lorrarex.kratos.view.customview.ApplyGroupMemberItemViewBinder<>(target, finder, source);
  }
}
