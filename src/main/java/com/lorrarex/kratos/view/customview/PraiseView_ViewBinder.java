/*
 * Butter Knife binder for PraiseView: bind casts the target and delegates to createUnbinder, which
 * returns a PraiseViewBinding built from target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PraiseView_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (PraiseView) target, source);
  }

  public Unbinder createUnbinder(Finder finder, PraiseView target,
      Object source) {
    return new PraiseViewBinding<>(target, finder, source);
  }
}
