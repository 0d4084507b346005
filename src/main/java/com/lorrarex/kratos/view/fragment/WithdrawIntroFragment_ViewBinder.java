/*
 * Builds WithdrawIntroFragment's view binding from the target, finder and source, and returns it
 * as the Unbinder that later releases those views.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawIntroFragment_ViewBinder implements ViewBinder<WithdrawIntroFragment> {
  @Override
  public Unbinder bind(Finder finder, WithdrawIntroFragment target, Object source) {
    return new WithdrawIntroFragmentBinding<>(target, finder, source);
  }
}
