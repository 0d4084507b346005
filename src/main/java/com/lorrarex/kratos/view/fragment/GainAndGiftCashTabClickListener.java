/*
 * Sends clicks to GainAndGiftFragment.onCashTabClick with the clicked view. The private
 * constructor leaves of as the way to create one.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GainAndGiftCashTabClickListener implements View.OnClickListener {
  /**
   * The fragment that receives each click, fixed at construction.
   */
  private final GainAndGiftFragment fragment;

  private GainAndGiftCashTabClickListener(GainAndGiftFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onCashTabClick(view);
  }

  public static View.OnClickListener of(GainAndGiftFragment fragment) {
    return new GainAndGiftCashTabClickListener(fragment);
  }

  private static View.OnClickListener create(GainAndGiftFragment fragment) {
    return new GainAndGiftCashTabClickListener(fragment);
  }
}
