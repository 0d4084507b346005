/*
 * Lets ButterKnife bind ApplyGroupUserItemView by creating its binder from the target, finder and
 * source it is given.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyGroupUserItemView_ViewBinder implements ViewBinder<ApplyGroupUserItemView> {
  @Override
  public Unbinder bind(Finder finder, ApplyGroupUserItemView target, Object source) {
    return new ApplyGroupUserItemViewBinder<>(target, finder, source);
  }
}
