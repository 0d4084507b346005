/*
 * A Butter Knife view binder: bind builds a HistoryFollowItemViewBinding for the target, finder
 * and source, and that binding is returned as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class HistoryFollowItemView_ViewBinder implements ViewBinder<HistoryFollowItemView> {
  @Override public Unbinder bind(Finder finder, HistoryFollowItemView target, Object source) {
    return new com.lorrarex.kratos.view.customview.HistoryFollowItemViewBinding<>(target, finder, source);
  }
}
