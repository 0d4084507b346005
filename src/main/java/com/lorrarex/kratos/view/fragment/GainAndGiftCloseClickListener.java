/*
 * Sends a view click to GainAndGiftFragment.onCloseClick on the fragment supplied to create.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GainAndGiftCloseClickListener
  implements View.OnClickListener
{
  /**
   * The reference is fixed for the listener's lifetime, and the fragment stays reachable while the
   * listener does.
   */
  private final GainAndGiftFragment fragment;

  private GainAndGiftCloseClickListener(GainAndGiftFragment fragment)
  {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GainAndGiftFragment fragment)
  {
    return new GainAndGiftCloseClickListener(fragment);
  }

  private static View.OnClickListener newInstance(GainAndGiftFragment fragment)
  {
    return new GainAndGiftCloseClickListener(fragment);
  }

  @Override
  public void onClick(View view)
  {
    // The view argument is passed through as received.
    this.fragment.onCloseClick(view);
  }
}
