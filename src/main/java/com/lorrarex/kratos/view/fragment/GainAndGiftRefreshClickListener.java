/*
 * Passes a view click to GainAndGiftFragment.onRefreshClick on the fragment stored at creation.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GainAndGiftRefreshClickListener
  implements View.OnClickListener
{
  /**
   * The reference is assigned once and never replaced, so all clicks reach the same fragment.
   */
  private final GainAndGiftFragment fragment;

  private GainAndGiftRefreshClickListener(GainAndGiftFragment fragment)
  {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GainAndGiftFragment fragment)
  {
    return new GainAndGiftRefreshClickListener(fragment);
  }

  private static View.OnClickListener newInstance(GainAndGiftFragment fragment)
  {
    return new GainAndGiftRefreshClickListener(fragment);
  }

  @Override
  public void onClick(View view)
  {
    // The clicked view is passed through unchanged.
    this.fragment.onRefreshClick(view);
  }
}
