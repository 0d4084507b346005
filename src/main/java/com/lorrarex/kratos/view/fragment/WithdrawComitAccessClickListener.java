package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Clicks are passed to onWithdrawClick with the clicked view. The fragment stays reachable while
 * registered.
 */
final class WithdrawComitAccessClickListener implements View.OnClickListener {
  private final WithdrawComitFragment fragment;

  private WithdrawComitAccessClickListener(WithdrawComitFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(WithdrawComitFragment fragment) {
    return new WithdrawComitAccessClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    this.fragment.onWithdrawClick(view);
  }
}
