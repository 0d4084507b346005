package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Sends clicks to the fragment's open handler.
 */
final class SignBoxFragmentClickListenerG implements View.OnClickListener {
  private final SignBoxFragment fragment;

  private SignBoxFragmentClickListenerG(SignBoxFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onOpenClicked(view);
  }

  public static View.OnClickListener create(SignBoxFragment fragment) {
    return new SignBoxFragmentClickListenerG(fragment);
  }

  private static View.OnClickListener newInstance(SignBoxFragment fragment) {
    return new SignBoxFragmentClickListenerG(fragment);
  }
}
