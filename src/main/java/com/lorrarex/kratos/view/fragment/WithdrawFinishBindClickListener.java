package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * A click here calls onBackClick with the clicked view. The fragment is held strongly.
 */
final class WithdrawFinishBindClickListener implements View.OnClickListener {
  private final WithdrawFinishFragment fragment;

  private WithdrawFinishBindClickListener(WithdrawFinishFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(WithdrawFinishFragment fragment) {
    return new WithdrawFinishBindClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    this.fragment.onBackClick(view);
  }
}
