/*
 * Routes each click to onRightArrowClicked on the SignBoxFragment captured at construction,
 * passing the clicked view through unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class SignBoxRightArrowClickListener implements View.OnClickListener {
  private final SignBoxFragment fragment;

  private SignBoxRightArrowClickListener(SignBoxFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onRightArrowClicked(view);
  }

  /**
   * Returns a new listener on every call, and the listener keeps its fragment for as long as the
   * listener itself is referenced.
   */
  public static View.OnClickListener create(SignBoxFragment fragment) {
    return new SignBoxRightArrowClickListener(fragment);
  }

  private static View.OnClickListener newInstance(SignBoxFragment fragment) {
    return new SignBoxRightArrowClickListener(fragment);
  }
}
