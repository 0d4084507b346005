/*
 * Forwards each click to the welcome fragment's onAgreementLabClick with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class WelcomeAgreementLabClickListener implements View.OnClickListener {
  private final WelcomeFragment fragment;

  private WelcomeAgreementLabClickListener(WelcomeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * A new instance is made per call; none is cached or shared.
   */
  public static View.OnClickListener create(WelcomeFragment fragment) {
    return new WelcomeAgreementLabClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    this.fragment.onAgreementLabClick(view);
  }
}
