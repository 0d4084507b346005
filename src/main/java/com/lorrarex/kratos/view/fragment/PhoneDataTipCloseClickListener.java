/*
 * Delegates every click to PhoneDataTipFragment.onCloseClick with the clicked view; each instance
 * is tied to the single fragment given to create and holds nothing else.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class PhoneDataTipCloseClickListener implements View.OnClickListener {
  private final PhoneDataTipFragment fragment;

  private PhoneDataTipCloseClickListener(PhoneDataTipFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.onCloseClick(view);
  }

  public static View.OnClickListener create(PhoneDataTipFragment fragment) {
    return new PhoneDataTipCloseClickListener(fragment);
  }
}
