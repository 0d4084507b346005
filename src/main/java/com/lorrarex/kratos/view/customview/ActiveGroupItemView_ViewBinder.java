/*
 * Generated ButterKnife binder for ActiveGroupItemView. bind wraps the target, finder and source
 * in an ActiveGroupItemViewBinding and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ActiveGroupItemView_ViewBinder implements ViewBinder<ActiveGroupItemView> {
  @Override
  public Unbinder bind(Finder finder, ActiveGroupItemView target, Object source) {
    return new ActiveGroupItemViewBinding<>(target, finder, source);
  }
}
