/*
 * Generated Butter Knife factory: bind creates an ItemTextViewBinding for the target, and that
 * binding serves as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ItemTextView_ViewBinder implements ViewBinder<ItemTextView> {
  @Override public Unbinder bind(Finder finder, ItemTextView target, Object source) {
    return new com.lorrarex.kratos.view.customview.ItemTextViewBinding<>(target, finder, source);
  }
}
