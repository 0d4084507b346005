/*
 * Implements ButterKnife's ViewBinder for FieldContentItemView. bind forwards to createUnbinder,
 * which wraps the target, finder and source in a FieldContentItemViewBinding and returns it as the
 * Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FieldContentItemView_ViewBinder implements ViewBinder<FieldContentItemView> {
  @Override
  public Unbinder bind(Finder finder, FieldContentItemView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, FieldContentItemView target, Object source) {
    return new FieldContentItemViewBinding<>(target, finder, source);
  }
}
