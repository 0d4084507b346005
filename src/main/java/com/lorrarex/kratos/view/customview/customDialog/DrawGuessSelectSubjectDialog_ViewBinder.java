/*
 * Connects ButterKnife's bind call for DrawGuessSelectSubjectDialog to
 * DrawGuessSelectSubjectBinder, which receives the target, finder and source and is returned as
 * the Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DrawGuessSelectSubjectDialog_ViewBinder implements ViewBinder<DrawGuessSelectSubjectDialog> {
  @Override
  public Unbinder bind(Finder finder, DrawGuessSelectSubjectDialog target, Object source) {
    return new DrawGuessSelectSubjectBinder<>(target, finder, source);
  }
}
