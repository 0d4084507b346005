/*
 * Hands a view click, together with the fragment captured at creation, to the static
 * GainAndGiftFragment.access$5400.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GainAndGiftClickListener5400
  implements View.OnClickListener
{
  /**
   * The reference is set once and used on every click, so all clicks reach one fragment.
   */
  private final GainAndGiftFragment fragment;

  private GainAndGiftClickListener5400(GainAndGiftFragment fragment)
  {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GainAndGiftFragment fragment)
  {
    return new GainAndGiftClickListener5400(fragment);
  }

  private static View.OnClickListener newInstance(GainAndGiftFragment fragment)
  {
    return new GainAndGiftClickListener5400(fragment);
  }

  @Override
  public void onClick(View view)
  {
    // The clicked view is forwarded without change.
    GainAndGiftFragment.access$5400(this.fragment, view);
  }
}
