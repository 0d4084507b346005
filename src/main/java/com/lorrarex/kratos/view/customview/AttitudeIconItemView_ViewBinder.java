/*
 * Lets ButterKnife bind an AttitudeIconItemView by passing the target, finder and source to a new
 * AttitudeIconItemView_ViewBinding, which is returned as its Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttitudeIconItemView_ViewBinder implements ViewBinder<AttitudeIconItemView> {
  @Override
  public Unbinder bind(Finder finder, AttitudeIconItemView target, Object source) {
    return new AttitudeIconItemView_ViewBinding<>(target, finder, source);
  }
}
