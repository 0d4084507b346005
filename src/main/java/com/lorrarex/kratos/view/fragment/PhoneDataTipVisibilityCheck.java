/*
 * Exposes PhoneDataTipFragment.dismissFragment as a Validator: each isValid call invokes that
 * method and returns its boolean result unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.callback.Validator;

final class PhoneDataTipVisibilityCheck implements Validator {
  private final PhoneDataTipFragment fragment;

  private PhoneDataTipVisibilityCheck(PhoneDataTipFragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean isValid() {
    return fragment.dismissFragment();
  }

  public static Validator create(PhoneDataTipFragment fragment) {
    return new PhoneDataTipVisibilityCheck(fragment);
  }
}
