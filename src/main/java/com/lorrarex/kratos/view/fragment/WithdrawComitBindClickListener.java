package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * A click here calls onBackClick with the clicked view. The fragment is held strongly.
 */
final class WithdrawComitBindClickListener implements View.OnClickListener {
  private final WithdrawComitFragment fragment;

  private WithdrawComitBindClickListener(WithdrawComitFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(WithdrawComitFragment fragment) {
    return new WithdrawComitBindClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    this.fragment.onBackClick(view);
  }
}
