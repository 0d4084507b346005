/*
 * Routes each click to PhoneDataTipFragment.onExitClick with the clicked view; the private
 * constructor leaves create as the only way to build one.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class PhoneDataTipClickListener implements View.OnClickListener {
  private final PhoneDataTipFragment fragment;

  private PhoneDataTipClickListener(PhoneDataTipFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.onExitClick(view);
  }

  public static View.OnClickListener create(PhoneDataTipFragment fragment) {
    return new PhoneDataTipClickListener(fragment);
  }
}
