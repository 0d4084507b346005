/*
 * SpecialAndLaststItemView binding for Butter Knife: bind hands off to createUnbinder, which
 * builds a SpecialAndLaststItemViewUnbinder from the target, finder and source and returns it.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SpecialAndLaststItemView_ViewBinder implements ViewBinder<SpecialAndLaststItemView> {
  @Override
  public Unbinder bind(Finder finder, SpecialAndLaststItemView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, SpecialAndLaststItemView target,
      Object source) {
    return new SpecialAndLaststItemViewUnbinder<>(target, finder, source);
  }
}
