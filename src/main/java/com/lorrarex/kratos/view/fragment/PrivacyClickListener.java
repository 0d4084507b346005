/*
 * Routes clicks to PrivacyFragment.onPrivacyClick with the clicked view; instances come only from
 * create, and each one is bound to the fragment passed in.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class PrivacyClickListener implements View.OnClickListener {
  private final PrivacyFragment fragment;

  private PrivacyClickListener(PrivacyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onPrivacyClick(view);
  }

  public static View.OnClickListener create(PrivacyFragment fragment) {
    return new PrivacyClickListener(fragment);
  }
}
