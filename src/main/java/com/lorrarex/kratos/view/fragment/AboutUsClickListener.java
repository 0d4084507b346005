package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Sends view clicks to AboutUsFragment.onBackClick. Instances are only made through create.
 */
final class AboutUsClickListener implements View.OnClickListener {
  private final AboutUsFragment fragment;

  private AboutUsClickListener(AboutUsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }

  public static View.OnClickListener create(AboutUsFragment fragment) {
    return new AboutUsClickListener(fragment);
  }
}
