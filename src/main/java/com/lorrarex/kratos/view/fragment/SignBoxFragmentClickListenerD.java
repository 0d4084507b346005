package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Sends clicks to the fragment's back handler.
 */
final class SignBoxFragmentClickListenerD implements View.OnClickListener {
  private final SignBoxFragment fragment;

  private SignBoxFragmentClickListenerD(SignBoxFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClicked(view);
  }

  public static View.OnClickListener create(SignBoxFragment fragment) {
    return new SignBoxFragmentClickListenerD(fragment);
  }

  private static View.OnClickListener newInstance(SignBoxFragment fragment) {
    return new SignBoxFragmentClickListenerD(fragment);
  }
}
