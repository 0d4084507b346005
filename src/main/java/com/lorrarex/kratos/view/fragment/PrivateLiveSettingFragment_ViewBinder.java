/*
 * Binds a PrivateLiveSettingFragment's views by passing the target, finder and source to a new
 * PrivateLiveSettingFragmentUnbinder and returning it.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateLiveSettingFragment_ViewBinder implements ViewBinder<PrivateLiveSettingFragment> {
  @Override
  public Unbinder bind(Finder finder, PrivateLiveSettingFragment target, Object source) {
    return new PrivateLiveSettingFragmentUnbinder<>(target, finder, source);
  }
}
