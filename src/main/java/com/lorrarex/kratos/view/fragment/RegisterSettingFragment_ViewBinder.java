/*
 * Implements ButterKnife's ViewBinder for RegisterSettingFragment by returning a new
 * RegisterSettingFragmentViewBinding built from the finder, target and source objects.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterSettingFragment_ViewBinder implements ViewBinder<RegisterSettingFragment> {
  @Override
  public Unbinder bind(Finder finder, RegisterSettingFragment target, Object source) {
    return new RegisterSettingFragmentViewBinding<>(target, finder, source);
  }
}
