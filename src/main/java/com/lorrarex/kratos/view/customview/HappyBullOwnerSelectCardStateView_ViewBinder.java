/*
 * Implements ButterKnife's ViewBinder for HappyBullOwnerSelectCardStateView by returning a new
 * HappyBullOwnerSelectCardStateViewUnbinder built from target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HappyBullOwnerSelectCardStateView_ViewBinder implements ViewBinder<HappyBullOwnerSelectCardStateView> {
  @Override
  public Unbinder bind(Finder finder, HappyBullOwnerSelectCardStateView target, Object source) {
    return new HappyBullOwnerSelectCardStateViewUnbinder<>(target, finder, source);
  }
}
