/*
 * Forwards each click, with its view, to GainAndGiftFragment.onContactClick. Callers build it
 * through the static of.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GainAndGiftContactClickListener implements View.OnClickListener {
  private final GainAndGiftFragment fragment;

  private GainAndGiftContactClickListener(GainAndGiftFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // No filtering happens here, so every click on any view sharing this listener reaches
    // onContactClick.
    fragment.onContactClick(view);
  }

  public static View.OnClickListener of(GainAndGiftFragment fragment) {
    return new GainAndGiftContactClickListener(fragment);
  }

  private static View.OnClickListener create(GainAndGiftFragment fragment) {
    return new GainAndGiftContactClickListener(fragment);
  }
}
