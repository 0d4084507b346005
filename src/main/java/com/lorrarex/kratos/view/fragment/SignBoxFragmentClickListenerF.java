package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Sends clicks to the fragment's left-arrow handler.
 */
final class SignBoxFragmentClickListenerF implements View.OnClickListener {
  private final SignBoxFragment fragment;

  private SignBoxFragmentClickListenerF(SignBoxFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onLeftArrowClicked(view);
  }

  public static View.OnClickListener create(SignBoxFragment fragment) {
    return new SignBoxFragmentClickListenerF(fragment);
  }

  private static View.OnClickListener newInstance(SignBoxFragment fragment) {
    return new SignBoxFragmentClickListenerF(fragment);
  }
}
