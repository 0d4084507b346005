/*
 * Lets ButterKnife bind a PrivateSettingSelectItemView by building a
 * PrivateSettingSelectItemViewBinding from the target, finder and source, returned as the
 * Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateSettingSelectItemView_ViewBinder implements ViewBinder<PrivateSettingSelectItemView> {
  @Override
  public Unbinder bind(Finder finder, PrivateSettingSelectItemView target, Object source) {
    return new PrivateSettingSelectItemViewBinding<>(target, finder, source);
  }
}
