/*
 * Creates the GiftRepeatProgressBar_Unbinder for a bar. bind and bindBar differ only in writing
 * out the type argument, and either one performs the field lookups at once.
 */
package com.lorrarex.kratos.view.customview.repeatProgress;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class GiftRepeatProgressBar_ViewBinder implements ViewBinder<GiftRepeatProgressBar> {
  @Override
  public Unbinder bind(Finder finder, GiftRepeatProgressBar target, Object source) {
    return new GiftRepeatProgressBar_Unbinder<>(target, finder, source);
  }

  public Unbinder bindBar(Finder finder,GiftRepeatProgressBar target,Object source) {
    return new GiftRepeatProgressBar_Unbinder<GiftRepeatProgressBar>(target, finder, source);
  }
}
