/*
 * Gives ButterKnife a binder for WithdrawDetailFragment: bind and bindFragment both build the same
 * WithdrawDetailFragmentBinder from the target, finder and source and return it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawDetailFragment_ViewBinder implements ViewBinder<WithdrawDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, WithdrawDetailFragment target, Object source) {
    return new WithdrawDetailFragmentBinder<>(target, finder, source);
  }

  public Unbinder bindFragment(Finder finder, WithdrawDetailFragment target, Object source) {
    return new WithdrawDetailFragmentBinder<>(target, finder, source);
  }
}
