/*
 * Routes a view click to GainAndGiftFragment.onThirdTabClick on the fragment captured when the
 * listener was built.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GainAndGiftThirdTabClickListener
  implements View.OnClickListener
{
  /**
   * The listener keeps this reference for its lifetime, and with it the fragment stays reachable.
   */
  private final GainAndGiftFragment fragment;

  private GainAndGiftThirdTabClickListener(GainAndGiftFragment fragment)
  {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GainAndGiftFragment fragment)
  {
    return new GainAndGiftThirdTabClickListener(fragment);
  }

  private static View.OnClickListener newInstance(GainAndGiftFragment fragment)
  {
    return new GainAndGiftThirdTabClickListener(fragment);
  }

  @Override
  public void onClick(View view)
  {
    // The view argument is handed over as received.
    this.fragment.onThirdTabClick(view);
  }
}
