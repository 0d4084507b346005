/*
 * Supplies ButterKnife with the binder for AvatarGroupItemView: each bind call builds a new
 * AvatarGroupItemViewBinding from the target, finder and source, and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder that hands view binding to AvatarGroupItemViewBinding.
 */
public final class AvatarGroupItemView_ViewBinder implements ViewBinder<AvatarGroupItemView> {
  @Override
  public Unbinder bind(Finder finder, AvatarGroupItemView target, Object source) {
    return new AvatarGroupItemViewBinding<>(target, finder, source);
  }
}
