/*
 * Passes clicks, with the view clicked, to GainAndGiftFragment.onGemTabClick. The private
 * constructor makes of the factory to use.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GainAndGiftGemTabClickListener implements View.OnClickListener {
  /**
   * Receiver of each click. It is final, so it cannot be swapped after creation.
   */
  private final GainAndGiftFragment fragment;

  private GainAndGiftGemTabClickListener(GainAndGiftFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onGemTabClick(view);
  }

  public static View.OnClickListener of(GainAndGiftFragment fragment) {
    return new GainAndGiftGemTabClickListener(fragment);
  }

  private static View.OnClickListener create(GainAndGiftFragment fragment) {
    return new GainAndGiftGemTabClickListener(fragment);
  }
}
