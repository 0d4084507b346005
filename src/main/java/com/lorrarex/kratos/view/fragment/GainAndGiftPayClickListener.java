/*
 * Hands each click on its view to GainAndGiftFragment.onPayClick, view included. Build it with of.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GainAndGiftPayClickListener implements View.OnClickListener {
  /**
   * Fixed target fragment; one listener instance serves one fragment for its whole life.
   */
  private final GainAndGiftFragment fragment;

  private GainAndGiftPayClickListener(GainAndGiftFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onPayClick(view);
  }

  public static View.OnClickListener of(GainAndGiftFragment fragment) {
    return new GainAndGiftPayClickListener(fragment);
  }

  private static View.OnClickListener create(GainAndGiftFragment fragment) {
    return new GainAndGiftPayClickListener(fragment);
  }
}
