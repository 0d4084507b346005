/*
 * Binds a PrivacyFragment's views by handing the target, finder and source to a new
 * PrivacyFragmentUnbinder, which is returned.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivacyFragment_ViewBinder implements ViewBinder<PrivacyFragment> {
  @Override
  public Unbinder bind(Finder finder, PrivacyFragment target, Object source) {
    return new PrivacyFragmentUnbinder<>(target, finder, source);
  }
}
