package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder for LiveStorySettingItemView; returns a binding that owns the target's views.
 */
public final class LiveStorySettingItemView_ViewBinder implements ViewBinder<LiveStorySettingItemView> {
  @Override
  public Unbinder bind(Finder finder, LiveStorySettingItemView target, Object source) {
    return new LiveStorySettingItemViewBinding<>(target, finder, source);
  }
}
