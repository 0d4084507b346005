/*
 * Creates the GiftRepeatProgressTagView_Unbinder that binds a tag view. bind and bindTagView
 * produce the same result; the latter writes out its type argument.
 */
package com.lorrarex.kratos.view.customview.repeatProgress;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class GiftRepeatProgressTagView_ViewBinder implements ViewBinder<GiftRepeatProgressTagView> {
  @Override
  public Unbinder bind(Finder finder, GiftRepeatProgressTagView target, Object source) {
    return new GiftRepeatProgressTagView_Unbinder<>(target, finder, source);
  }

  public Unbinder bindTagView(Finder finder,GiftRepeatProgressTagView target,Object source) {
    return new GiftRepeatProgressTagView_Unbinder<GiftRepeatProgressTagView>(target, finder, source);
  }
}
