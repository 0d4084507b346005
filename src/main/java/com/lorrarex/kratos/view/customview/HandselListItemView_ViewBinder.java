/*
 * Implements ButterKnife's ViewBinder for HandselListItemView by returning a new
 * HandselListItemViewUnbinder built from target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HandselListItemView_ViewBinder implements ViewBinder<HandselListItemView> {
  @Override
  public Unbinder bind(Finder finder, HandselListItemView target, Object source) {
    return new HandselListItemViewUnbinder<>(target, finder, source);
  }
}
