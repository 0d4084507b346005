/*
 * ButterKnife binder that passes the target, finder and source to a new
 * DoubleStrokedTextViewBinding and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoubleStrokedTextView_ViewBinder implements ViewBinder<DoubleStrokedTextView> {
  @Override
  public Unbinder bind(Finder finder, DoubleStrokedTextView target, Object source) {
    return new DoubleStrokedTextViewBinding<>(target, finder, source);
  }
}
