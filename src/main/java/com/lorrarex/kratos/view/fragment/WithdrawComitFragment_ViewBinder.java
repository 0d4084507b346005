/*
 * Gives ButterKnife a binder for WithdrawComitFragment: bind and bindFragment both build the same
 * WithdrawComitFragmentBinder from the target, finder and source and return it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawComitFragment_ViewBinder implements ViewBinder<WithdrawComitFragment> {
  @Override
  public Unbinder bind(Finder finder, WithdrawComitFragment target, Object source) {
    return new WithdrawComitFragmentBinder<>(target, finder, source);
  }

  public Unbinder bindFragment(Finder finder, WithdrawComitFragment target, Object source) {
    return new WithdrawComitFragmentBinder<>(target, finder, source);
  }
}
