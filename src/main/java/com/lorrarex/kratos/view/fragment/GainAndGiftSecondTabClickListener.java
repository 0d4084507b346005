/*
 * Relays each click and its view to GainAndGiftFragment.onSecondTabClick. of is the public way in,
 * since the constructor is private.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GainAndGiftSecondTabClickListener implements View.OnClickListener {
  /**
   * Held for the listener's lifetime and used on every click.
   */
  private final GainAndGiftFragment fragment;

  private GainAndGiftSecondTabClickListener(GainAndGiftFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onSecondTabClick(view);
  }

  public static View.OnClickListener of(GainAndGiftFragment fragment) {
    return new GainAndGiftSecondTabClickListener(fragment);
  }

  private static View.OnClickListener create(GainAndGiftFragment fragment) {
    return new GainAndGiftSecondTabClickListener(fragment);
  }
}
