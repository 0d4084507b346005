package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Clicks are passed to onConfirmClick with the clicked view. The fragment stays reachable while
 * registered.
 */
final class WithdrawFinishAccessClickListener implements View.OnClickListener {
  private final WithdrawFinishFragment fragment;

  private WithdrawFinishAccessClickListener(WithdrawFinishFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(WithdrawFinishFragment fragment) {
    return new WithdrawFinishAccessClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    this.fragment.onConfirmClick(view);
  }
}
