/*
 * Gives ButterKnife a binder for WithdrawFinishFragment: bind and bindFragment both build the same
 * WithdrawFinishFragmentBinding from the target, finder and source and return it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawFinishFragment_ViewBinder implements ViewBinder<WithdrawFinishFragment> {
  @Override
  public Unbinder bind(Finder finder, WithdrawFinishFragment target, Object source) {
    return new WithdrawFinishFragmentBinding<>(target, finder, source);
  }

  public Unbinder bindFragment(Finder finder, WithdrawFinishFragment target, Object source) {
    return new WithdrawFinishFragmentBinding<>(target, finder, source);
  }
}
