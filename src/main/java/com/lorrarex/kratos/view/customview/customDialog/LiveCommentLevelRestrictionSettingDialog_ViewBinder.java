/*
 * Gives ButterKnife a ViewBinder for LiveCommentLevelRestrictionSettingDialog. bind hands the
 * finder, target and source to createUnbinder. That method returns a new
 * LiveCommentLevelRestrictionSettingDialogViewBinder built from them as the Unbinder.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveCommentLevelRestrictionSettingDialog_ViewBinder implements ViewBinder<LiveCommentLevelRestrictionSettingDialog> {
  @Override
  public Unbinder bind(Finder finder, LiveCommentLevelRestrictionSettingDialog target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, LiveCommentLevelRestrictionSettingDialog target,
      Object source) {
    return new LiveCommentLevelRestrictionSettingDialogViewBinder<>(target, finder, source);
  }
}
