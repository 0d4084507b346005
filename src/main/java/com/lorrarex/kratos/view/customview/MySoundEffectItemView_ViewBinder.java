/*
 * ButterKnife ViewBinder for MySoundEffectItemView: bind delegates to createUnbinder, which wraps
 * target, finder and source in a MySoundEffectItemViewBinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySoundEffectItemView_ViewBinder implements ViewBinder<MySoundEffectItemView> {
  @Override
  public Unbinder bind(Finder finder, MySoundEffectItemView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, MySoundEffectItemView target, Object source) {
    return new MySoundEffectItemViewBinder<>(target, finder, source);
  }
}
