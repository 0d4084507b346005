/*
 * Lets ButterKnife bind MusclemenItemView's views by returning a new MusclemenItemViewBinder built
 * from target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MusclemenItemView_ViewBinder implements ViewBinder<MusclemenItemView> {
  @Override
  public Unbinder bind(Finder finder, MusclemenItemView target, Object source) {
    return new MusclemenItemViewBinder<>(target, finder, source);
  }
}
