/*
 * Routes each click to onOpenClicked on the SignBoxFragment captured at construction, passing the
 * clicked view through unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class SignBoxOpenClickListener implements View.OnClickListener {
  private final SignBoxFragment fragment;

  private SignBoxOpenClickListener(SignBoxFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onOpenClicked(view);
  }

  /**
   * Returns a new listener on every call, and the listener keeps its fragment while the listener
   * is referenced.
   */
  public static View.OnClickListener create(SignBoxFragment fragment) {
    return new SignBoxOpenClickListener(fragment);
  }

  private static View.OnClickListener newInstance(SignBoxFragment fragment) {
    return new SignBoxOpenClickListener(fragment);
  }
}
