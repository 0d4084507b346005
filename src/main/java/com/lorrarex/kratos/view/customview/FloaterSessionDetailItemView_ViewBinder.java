/*
 * Connects ButterKnife's binding step to FloaterSessionDetailItemView by returning a
 * FloaterSessionDetailItemViewBinding built from the target, finder and source as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FloaterSessionDetailItemView_ViewBinder implements ViewBinder<FloaterSessionDetailItemView> {
  @Override
  public Unbinder bind(Finder finder, FloaterSessionDetailItemView target, Object source) {
    return new FloaterSessionDetailItemViewBinding<>(target, finder, source);
  }
}
