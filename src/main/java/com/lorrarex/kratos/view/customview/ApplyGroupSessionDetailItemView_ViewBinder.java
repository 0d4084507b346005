/*
 * Lets ButterKnife bind ApplyGroupSessionDetailItemView by creating its binding object from the
 * target, finder and source it is given.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyGroupSessionDetailItemView_ViewBinder implements ViewBinder<ApplyGroupSessionDetailItemView> {
  @Override
  public Unbinder bind(Finder finder, ApplyGroupSessionDetailItemView target, Object source) {
    return new ApplyGroupSessionDetailItemViewBinding<>(target, finder, source);
  }
}
