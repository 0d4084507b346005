/*
 * Implements ButterKnife's ViewBinder for HappyBullPlayerSelectCardStateView by returning a new
 * HappyBullPlayerSelectCardStateViewUnbinder built from target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HappyBullPlayerSelectCardStateView_ViewBinder implements ViewBinder<HappyBullPlayerSelectCardStateView> {
  @Override
  public Unbinder bind(Finder finder, HappyBullPlayerSelectCardStateView target, Object source) {
    return new HappyBullPlayerSelectCardStateViewUnbinder<>(target, finder, source);
  }
}
