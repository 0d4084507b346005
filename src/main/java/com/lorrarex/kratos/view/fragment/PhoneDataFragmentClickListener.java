/*
 * Forwards each click to PhoneDataFragment.onBackClick with the clicked view; instances come only
 * from create, and each one wraps a single fragment.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class PhoneDataFragmentClickListener implements View.OnClickListener {
  private final PhoneDataFragment fragment;

  private PhoneDataFragmentClickListener(PhoneDataFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.onBackClick(view);
  }

  public static View.OnClickListener create(PhoneDataFragment fragment) {
    return new PhoneDataFragmentClickListener(fragment);
  }
}
