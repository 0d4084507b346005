/*
 * Routes a view click to GainAndGiftFragment.onHelpClick on the fragment captured at creation.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GainAndGiftHelpClickListener
  implements View.OnClickListener
{
  /**
   * The listener holds this reference for its whole life, so the fragment remains reachable while
   * the listener is.
   */
  private final GainAndGiftFragment fragment;

  private GainAndGiftHelpClickListener(GainAndGiftFragment fragment)
  {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GainAndGiftFragment fragment)
  {
    return new GainAndGiftHelpClickListener(fragment);
  }

  private static View.OnClickListener newInstance(GainAndGiftFragment fragment)
  {
    return new GainAndGiftHelpClickListener(fragment);
  }

  @Override
  public void onClick(View view)
  {
    // The clicked view is handed over unchanged.
    this.fragment.onHelpClick(view);
  }
}
