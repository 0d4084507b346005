/*
 * Turns a view click into a call to PhoneDataTipFragment.onCancelClick with that view, holding one
 * fragment reference that is set once through the create factory.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class PhoneDataTipCancelClickListener implements View.OnClickListener {
  private final PhoneDataTipFragment fragment;

  private PhoneDataTipCancelClickListener(PhoneDataTipFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.onCancelClick(view);
  }

  public static View.OnClickListener create(PhoneDataTipFragment fragment) {
    return new PhoneDataTipCancelClickListener(fragment);
  }
}
