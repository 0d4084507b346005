/*
 * bind wraps the target, finder and source in a SettingEditFragment_ViewBinding and returns it as
 * the Unbinder that releases the bound views.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingEditFragment_ViewBinder implements ViewBinder<SettingEditFragment> {
  @Override
  public Unbinder bind(Finder finder, SettingEditFragment target, Object source) {
    return new SettingEditFragment_ViewBinding<>(target, finder, source);
  }
}
