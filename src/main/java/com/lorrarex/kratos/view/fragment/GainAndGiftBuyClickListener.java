/*
 * Turns a click on any view it is set on into a call to GainAndGiftFragment.onBuyClick, passing
 * the clicked view along. Obtain it through of.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GainAndGiftBuyClickListener implements View.OnClickListener {
  /**
   * Final, so one listener always targets one fragment.
   */
  private final GainAndGiftFragment fragment;

  private GainAndGiftBuyClickListener(GainAndGiftFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onBuyClick(view);
  }

  public static View.OnClickListener of(GainAndGiftFragment fragment) {
    return new GainAndGiftBuyClickListener(fragment);
  }

  private static View.OnClickListener create(GainAndGiftFragment fragment) {
    return new GainAndGiftBuyClickListener(fragment);
  }
}
