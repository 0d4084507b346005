/*
 * bind wraps the target, finder and source in a SettingFragmentBinding and returns it as the
 * Unbinder for the fragment's bound views.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingFragment_ViewBinder implements ViewBinder<SettingFragment> {
  @Override
  public Unbinder bind(Finder finder, SettingFragment target, Object source) {
    return new SettingFragmentBinding<>(target, finder, source);
  }
}
