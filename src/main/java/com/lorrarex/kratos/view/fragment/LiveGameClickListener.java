/*
 * Wraps one LiveGameFragment so that clicks on a view reach that fragment's onSeatButtonClick,
 * with the clicked view passed along.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveGameClickListener implements View.OnClickListener {
  private final LiveGameFragment fragment;

  private LiveGameClickListener(LiveGameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onSeatButtonClick(view);
  }

  /**
   * Builds a fresh listener per call. The listener keeps the fragment referenced for as long as a
   * view holds it.
   */
  public static View.OnClickListener create(LiveGameFragment fragment) {
    return new LiveGameClickListener(fragment);
  }

  private static View.OnClickListener newInstance(LiveGameFragment fragment) {
    return new LiveGameClickListener(fragment);
  }
}
