/*
 * Click listener that keeps one BindPhoneFragment and forwards every click, with the clicked view,
 * to the fragment's static access$3700. Outside code gets instances through create, since the
 * constructor is private.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class BindPhoneClickListener implements View.OnClickListener {
  private final BindPhoneFragment fragment;

  private BindPhoneClickListener(BindPhoneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    BindPhoneFragment.access$3700(fragment, view);
  }

  public static View.OnClickListener create(BindPhoneFragment fragment) {
    return new BindPhoneClickListener(fragment);
  }

  private static View.OnClickListener createInternal(BindPhoneFragment fragment) {
    return new BindPhoneClickListener(fragment);
  }
}
