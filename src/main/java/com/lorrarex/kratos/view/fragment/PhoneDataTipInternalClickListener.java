/*
 * Sends each click to PhoneDataTipFragment.acceptClick along with the clicked view, keeping one
 * final fragment reference supplied through the static create factory.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class PhoneDataTipInternalClickListener implements View.OnClickListener {
  private final PhoneDataTipFragment fragment;

  private PhoneDataTipInternalClickListener(PhoneDataTipFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.acceptClick(view);
  }

  public static View.OnClickListener create(PhoneDataTipFragment fragment) {
    return new PhoneDataTipInternalClickListener(fragment);
  }
}
