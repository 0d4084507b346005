/*
 * Forwards each click to the welcome fragment's onQqClick with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class WelcomeQqClickListener implements View.OnClickListener {
  /**
   * A final strong reference, so the listener never swaps fragments.
   */
  private final WelcomeFragment fragment;

  private WelcomeQqClickListener(WelcomeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(WelcomeFragment fragment) {
    return new WelcomeQqClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    this.fragment.onQqClick(view);
  }
}
