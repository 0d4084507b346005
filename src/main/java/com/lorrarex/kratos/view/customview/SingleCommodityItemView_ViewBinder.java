/*
 * Butter Knife binder for SingleCommodityItemView: bind hands the target, finder and source to a
 * new SingleCommodityItemView_Unbinder and returns it.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SingleCommodityItemView_ViewBinder implements ViewBinder<SingleCommodityItemView> {
  @Override public Unbinder bind(Finder finder, SingleCommodityItemView target, Object source) {
    return new SingleCommodityItemView_Unbinder<>(target, finder, source);
  }
}
