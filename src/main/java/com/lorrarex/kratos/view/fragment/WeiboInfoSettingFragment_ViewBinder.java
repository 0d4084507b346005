/*
 * Gives ButterKnife a ViewBinder for WeiboInfoSettingFragment that returns a new
 * WeiboInfoSettingFragmentBinding over target, finder and source as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeiboInfoSettingFragment_ViewBinder
    implements ViewBinder<WeiboInfoSettingFragment> {
  @Override
  public Unbinder bind(Finder finder, WeiboInfoSettingFragment target, Object source) {
    return new WeiboInfoSettingFragmentBinding<>(target, finder, source);
  }
}
