/*
 * Gives ButterKnife the binding for LiveStorySettingFragment by wrapping target, finder and source
 * in a LiveStorySettingBinding returned as its Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveStorySettingFragment_ViewBinder implements ViewBinder<LiveStorySettingFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveStorySettingFragment target, Object source) {
    return new LiveStorySettingBinding<>(target, finder, source);
  }
}
