/*
 * Forwards each click to the welcome fragment's onAgreementBtnClick with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class WelcomeAgreementBtnClickListener implements View.OnClickListener {
  /**
   * Held strongly, so the fragment stays reachable as long as this listener is registered.
   */
  private final WelcomeFragment fragment;

  private WelcomeAgreementBtnClickListener(WelcomeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(WelcomeFragment fragment) {
    return new WelcomeAgreementBtnClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    this.fragment.onAgreementBtnClick(view);
  }
}
