/*
 * Butter Knife binder for ShowRecGiftsItemView: bind hands the target, finder and source to a new
 * ShowRecGiftsItemView_Unbinder and returns it.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ShowRecGiftsItemView_ViewBinder implements ViewBinder<ShowRecGiftsItemView> {
  @Override public Unbinder bind(Finder finder, ShowRecGiftsItemView target, Object source) {
    return new ShowRecGiftsItemView_Unbinder<>(target, finder, source);
  }
}
