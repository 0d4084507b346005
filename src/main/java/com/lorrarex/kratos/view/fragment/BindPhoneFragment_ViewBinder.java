/*
 * Builds ButterKnife bindings for BindPhoneFragment by returning an Unbinder constructed from the
 * target, finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindPhoneFragment_ViewBinder implements ViewBinder<BindPhoneFragment> {
  @Override
  public Unbinder bind(Finder finder, BindPhoneFragment target, Object source) {
    return new BindPhoneFragmentViewBinding<>(target, finder, source);
  }
}
